/*
 * Builds a new deflated archive from two source archives. It first checks that the first archive's
 * entries add up to one expected uncompressed size. It then copies from that archive only the
 * entries whose names begin with a platform prefix, followed by every entry of the second archive.
 * The writeEntry helper streams each entry's bytes into the shared output stream, so the order of
 * the calls fixes the entry order in the result.
 */
package com.ibm.sap.bapi.csd;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class CreateSapRar {

    /**
     * Each copy pass reads up to 256 KB (262144 bytes), so a 600 KB entry takes three writes.
     */
    private static final int DATA_BLOCK_SIZE = 256*1024;

    public static void main(String[] args) {
        // Exactly three paths are required: two source archives and the target file; any other
        // count prints usage and returns before any file is opened.
        if (args.length != 3) {
            System.out.println("Usage:");
            System.out.println("\tjava com.ibm.sap.bapi.csd.CreateSapRar <WAS Adapter for mySAP.com v1.0 sap.rar> <WAS Adapter for mySAP.com CSD 1 sap.rar> <Target sap.rar>");
            return;
        }
        try {
            System.out.println("Processing " + args[0] + "...");
            ZipFile in1 = new ZipFile(args[0]);
            ZipFile in2 = new ZipFile(args[1]);
            FileOutputStream fos = new FileOutputStream(args[2]);
            ZipOutputStream out = new ZipOutputStream(fos);
            out.setMethod(ZipOutputStream.DEFLATED);

            // Verify the first archive by the total uncompressed size of its entries
            Enumeration enumeration = in1.entries();
            long size = 0;
            while (enumeration.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) enumeration.nextElement();
                size += entry.getSize();
            }
            // A mismatch aborts before any entry is written, though the target file has already
            // been created by the output stream above.
            if(size != 16617604)
                throw new Exception("The passed sap.rar(" + args[0] + ") differs from the one shipped with WebSphere Adapter for mySAP.com v1.0!");

            // Only the platform-specific entries are taken from the first archive
            enumeration = in1.entries();
            while (enumeration.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) enumeration.nextElement();
                String name = entry.getName();
                if (name != null && (name.startsWith("aix") ||
                        name.startsWith("hp-ux") ||
                        name.startsWith("linux") ||
                        name.startsWith("linux") ||
                        name.startsWith("solaris") ||
                        name.startsWith("windows"))) {
                    writeEntry(entry, in1.getInputStream(entry), out);
                }
            }

            System.out.println("Processing " + args[1] + "...");
            enumeration = in2.entries();
            // If an entry has the same name as one already copied from the first archive,
            // putNextEntry throws a ZipException, which the catch below reports.
            while (enumeration.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) enumeration.nextElement();
                writeEntry(entry, in2.getInputStream(entry), out);
            }

            out.close();
            in1.close();
            in2.close();
            System.out.println("Created " + args[2]);
            System.out.println("Done.");
        } catch (Exception ex) {
            System.out.println("Exception occured:" + ex.getMessage());
        }
    }
    
    public static void writeEntry(ZipEntry entry, InputStream in, ZipOutputStream out) throws IOException {
        BufferedInputStream bis = new BufferedInputStream(in);
        // Only the name is carried over, so each entry is written with the output stream's
        // deflated method.
        ZipEntry zipEntry = new ZipEntry(entry.getName());
        out.putNextEntry(zipEntry);

        byte[] data = new byte[DATA_BLOCK_SIZE];
        int bCnt;
        while ((bCnt = bis.read(data, 0, DATA_BLOCK_SIZE)) != -1)
            out.write(data, 0, bCnt);

        out.flush();
        out.closeEntry();
    }


}
