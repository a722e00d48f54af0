package com.sap.rfc;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The row layout that jni.Table sends to the native side: offsets are the running
 * sum of the field lengths, fillers included, and the row length is the total.
 */
public class ComplexInfoTest {

	@Test
	public void offsetsAndRowLengthFollowFieldLengths() {
		ComplexInfo nested = new ComplexInfo(new IFieldInfo[] {
			new SimpleInfo("A", IFieldInfo.RFCTYPE_CHAR, 2, 0),
			new SimpleInfo("B", IFieldInfo.RFCTYPE_CHAR, 2, 0) }, "NESTED");
		SimpleInfo name = new SimpleInfo("NAME", IFieldInfo.RFCTYPE_CHAR, 3, 0);
		ComplexInfo row = new ComplexInfo(new IFieldInfo[] {
			name,
			new SimpleInfo("_FILLER", IFieldInfo.RFCTYPE_CHAR, 1, 0),
			new SimpleInfo("COUNT", IFieldInfo.RFCTYPE_INT, 4, 0),
			nested,
			new SimpleInfo("AMOUNT", IFieldInfo.RFCTYPE_BCD, 5, 2) }, "ROW");

		// NAME 0 (length 3), _FILLER 3 (length 1), COUNT 4 (length 4), NESTED 8 (length 4), AMOUNT
		// 12 (length 5). The row is 12 + 5 = 17.
		assertEquals(0, ((SimpleInfo) row.getFieldInfo("NAME")).getOffset());
		assertEquals(3, ((SimpleInfo) row.getFieldInfo("_FILLER")).getOffset());
		assertEquals(4, ((SimpleInfo) row.getFieldInfo("COUNT")).getOffset());
		assertEquals(12, ((SimpleInfo) row.getFieldInfo("AMOUNT")).getOffset());
		// Offsets inside a nested structure count from its own start, so B is 2, not 10.
		assertEquals(2, ((SimpleInfo) ((ComplexInfo) row.getFieldInfo(3)).getFieldInfo("B")).getOffset());
		assertEquals(17, row.getLength());
		assertEquals(IFieldInfo.RFCTYPE_STRUCTURE, row.getType());
		// the row keeps copies, so the same SimpleInfo may sit at another offset elsewhere
		ComplexInfo other = new ComplexInfo(new IFieldInfo[] { nested, name }, "OTHER");
		// Here NESTED comes first with length 4, so NAME sits at 4 while the row's NAME stays at
		// 0.
		assertEquals(4, ((SimpleInfo) other.getFieldInfo("NAME")).getOffset());
		assertEquals(0, ((SimpleInfo) row.getFieldInfo("NAME")).getOffset());
	}
}
