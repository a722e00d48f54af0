package rfcstub;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the native JNI/RFC library (ivjsij35, ivjsid35): only what this project calls.
 * The C shim src/main/c/ivjsij35.c forwards each native method of com.ibm.sap.bapi.jni and
 * com.ibm.sap.bapi.rfcserver to the static method here named after its class and method, with
 * the calling object first. The ABAP system behind it is {@link AbapSystem}, in this process.
 * <p>
 * Every native object is a handle into one table: settings, connections, parameter lists
 * (slots of name, type, length and value bytes), table parameter lists, tables (rows of bytes
 * with a work row) and structure types registered by name. Values are held as an ABAP system
 * holds them: character-like fields in the JNI encoding, blank padded (NUM zero padded on the
 * left), packed numbers with a sign nibble C or D, INT, INT2, INT1 and FLOAT big-endian.
 * Character values come back right-trimmed of blanks and NULs. Deletes are idempotent and may
 * come from the finalizer thread.
 * <p>
 * The system also plays the ABAP side of an RFC server (com.ibm.sap.bapi.rfcserver) in this
 * process: a call of a function that a running server registered is queued to a server thread
 * waiting in dispatch, which runs it through the up-calls of its RfcServerThread.
 * <p>
 * Errors are thrown as com.ibm.sap.bapi.jni.JRfcJniException, built by reflection because this
 * module cannot depend on the project: RFC errors with their error group and key, all other
 * errors with a message key and parameters. The callers drop the connection for groups 3 and 6.
 */
public final class RfcBackend {

	/** Field types as the callers pass them (com.sap.rfc.IFieldInfo). */
	static final int CHAR = 0, DATE = 1, BCD = 2, TIME = 3, BYTE = 4, NUM = 6, FLOAT = 7, INT = 8,
			INT2 = 9, INT1 = 10, STRUCTURE = 16, ABAP4OBJECT = 17;

	/** Error group of a failed logon: the callers drop the connection. */
	static final int GROUP_LOGON = 3;
	/** Error group of a call on a closed connection: the callers drop the connection. */
	static final int GROUP_CLOSED = 6;
	/** Error group of a call the system cannot run, such as an unknown function: the connection stays. */
	static final int GROUP_SYSTEM = 4;
	/** Error group of an exception raised by a function module: the connection stays. */
	static final int GROUP_ABAP = 5;

	/** Return code of dispatch_n while no call has come in: the server thread dispatches again. */
	private static final int RFC_RETRY = 7;

	/** Field lengths of the RFC attribute record as the callers decode it, each with its closing NUL. */
	private static final int[] ATTRIBUTE_LENGTHS = {65, 101, 101, 3, 9, 4, 13, 2, 1, 3, 5, 5, 1, 1, 5, 1, 5, 5, 9, 1};

	private static final String JNI_EXCEPTION = "com.ibm.sap.bapi.jni.JRfcJniException";

	/** Structure type handles start here, above all field type codes they stand in for. */
	private static final AtomicLong nextStructType = new AtomicLong(1000);
	private static final AtomicLong nextHandle = new AtomicLong(0x10000);
	private static final Map<Long, Object> handles = new ConcurrentHashMap<>();
	private static final Map<String, StructType> typesByName = new HashMap<>();
	private static final Map<Integer, StructType> typesById = new HashMap<>();

	/** The JniSettings that initialized the library: source of the JNI encoding and class loader. */
	private static volatile Object settings;
	private static volatile Method charEncoding;

	/** State of the RFC server natives, guarded by itself. */
	private static final Server server = new Server();

	private RfcBackend() {
	}

	// ---- Handles, encoding, errors ----

	private static long register(Object o) {
		long h = nextHandle.incrementAndGet();
		handles.put(h, o);
		return h;
	}

	private static <T> T lookup(long h, Class<T> kind) throws Exception {
		Object o = handles.get(h);
		if (!kind.isInstance(o)) {
			throw internalError("JniIllegalState", kind.getSimpleName() + " handle " + h);
		}
		return kind.cast(o);
	}

	private static StructType structType(int id) throws Exception {
		synchronized (typesByName) {
			StructType t = typesById.get(id);
			if (t == null) {
				throw internalError("JniInvalidDataType", "structure handle " + id);
			}
			return t;
		}
	}

	/** The encoding the callers use for all bytes: JniSettings.getJniCharEncoding(), else the platform's. */
	static Charset charset() {
		String name = null;
		if (settings != null) {
			try {
				name = (String) charEncoding.invoke(settings);
			} catch (ReflectiveOperationException e) {
				// keeps the platform default
			}
		}
		return (name == null) ? Charset.defaultCharset() : Charset.forName(name);
	}

	private static byte[] bytes(String s) {
		return s.getBytes(charset());
	}

	/** Decodes a name or value sent NUL-terminated, up to the first NUL. */
	private static String text(byte[] z) {
		if (z == null) {
			return "";
		}
		int n = 0;
		while (n < z.length && z[n] != 0) {
			n++;
		}
		return new String(z, 0, n, charset());
	}

	/** An RFC error: return code, key, error group, key again and message. */
	static Exception rfcError(int group, String key, String message) {
		return newException(new Class<?>[] {int.class, byte[].class, int.class, byte[].class, byte[].class},
				(group == GROUP_ABAP) ? 2 : 1, bytes(key), group, bytes(key), bytes(message));
	}

	/** Any other error, with a message key of the callers and its parameters. */
	static Exception internalError(String key, String... params) {
		return newException(new Class<?>[] {String.class, int.class, String[].class}, key, 0, params);
	}

	private static Exception newException(Class<?>[] types, Object... args) {
		Object s = settings;
		ClassLoader loader = (s != null) ? s.getClass().getClassLoader() : RfcBackend.class.getClassLoader();
		try {
			return (Exception) Class.forName(JNI_EXCEPTION, true, loader).getConstructor(types).newInstance(args);
		} catch (ReflectiveOperationException e) {
			return new IllegalStateException("cannot build " + JNI_EXCEPTION + " " + Arrays.toString(args), e);
		}
	}

	// ---- Native objects ----

	/** One field of a layout, or the single field of a parameter slot (offset 0). */
	static final class Field {
		final String name;
		final int type, length, decimals, offset;

		Field(String name, int type, int length, int decimals, int offset) {
			this.name = name;
			this.type = type;
			this.length = length;
			this.decimals = decimals;
			this.offset = offset;
		}
	}

	/** A structure type registered by name, with its handle, fields and row length. */
	static final class StructType {
		final int id;
		final String name;
		final Field[] fields;
		final int length;

		StructType(String name, Field[] fields, int length) {
			this.id = (int) nextStructType.incrementAndGet();
			this.name = name;
			this.fields = fields;
			this.length = length;
		}

		/** A row of the given length holding the initial value of every field that fits. */
		byte[] newRow(int rowLength) {
			byte[] row = new byte[rowLength];
			for (Field f : fields) {
				if (f.offset + f.length <= rowLength) {
					initial(row, f);
				}
			}
			return row;
		}
	}

	/**
	 * A table handle. A real table has rows; a virtual one (a structure parameter) holds a single
	 * record in row 0, which every insert replaces. Getters and setters act on the work row:
	 * the row of the last lockRow, insert or append. Guarded by itself.
	 */
	static final class TableData {
		final String name;
		final boolean real;
		final Field[] pending;
		StructType type;
		final List<byte[]> rows = new ArrayList<>();
		int current = -1;

		TableData(String name, boolean real, int fieldCount) {
			this.name = name;
			this.real = real;
			this.pending = new Field[Math.max(fieldCount, 0)];
		}

		StructType type() throws Exception {
			if (type == null) {
				throw internalError("IllegalStateNoInit", "table " + name);
			}
			return type;
		}

		byte[] newRow(byte[] bytes) throws Exception {
			StructType t = type();
			if (bytes == null) {
				return t.newRow(t.length);
			}
			return Arrays.copyOf(bytes, t.length);
		}

		/** Puts a row at index i (a virtual table replaces its record) and makes it the work row. */
		int put(int i, byte[] row) throws Exception {
			if (!real) {
				rows.clear();
				i = 0;
			}
			if (i < 0 || i > rows.size()) {
				throw internalError("IndexOutOfBounds", "row=" + i);
			}
			rows.add(i, row);
			current = i;
			return i;
		}

		int check(int i) throws Exception {
			if (i < 0 || i >= rows.size()) {
				throw internalError("IndexOutOfBounds", "row=" + i);
			}
			return i;
		}

		byte[] work() throws Exception {
			if (!real && rows.isEmpty()) {
				put(0, newRow(null));
			}
			return rows.get(check(real ? current : 0));
		}

		Field field(int i) throws Exception {
			Field[] f = type().fields;
			if (i < 0 || i >= f.length) {
				throw internalError("IndexOutOfBounds", "field=" + i);
			}
			return f[i];
		}
	}

	/**
	 * A parameter slot: its field (offset 0), the structure type of a structure, and its value.
	 * A packed export set by a function module also keeps the number, as the caller gives the
	 * decimals only when it reads the export.
	 */
	static final class Slot {
		final Field field;
		final StructType struct;
		final byte[] value;
		BigDecimal number;

		Slot(Field field, StructType struct) {
			this.field = field;
			this.struct = struct;
			if (struct != null) {
				value = struct.newRow(field.length);
			} else {
				value = new byte[field.length];
				initial(value, field);
			}
		}
	}

	/** An import or export parameter list of a call. */
	static final class Params {
		final Slot[] slots;

		Params(int n) {
			slots = new Slot[Math.max(n, 0)];
		}

		Slot find(String name) {
			for (Slot s : slots) {
				if (s != null && s.field.name.equals(name)) {
					return s;
				}
			}
			return null;
		}
	}

	/**
	 * A table parameter list of a call: parameter names and table handles. On a server thread it
	 * also holds the caller's tables received for its slots, 0 where the caller passed none.
	 */
	static final class TableParams {
		final String[] names;
		final long[] tables, received;

		TableParams(int n) {
			names = new String[Math.max(n, 0)];
			tables = new long[Math.max(n, 0)];
			received = new long[Math.max(n, 0)];
		}
	}

	/** A connection: open after a successful logon. */
	static final class Conn {
		volatile boolean open;
		String client, user, language, codePage, tid, host;
	}

	/**
	 * The RFC server: accept arguments, registered modules, transaction control, shutdown flag and
	 * the calls waiting for a server thread.
	 */
	static final class Server {
		final List<String> arguments = new ArrayList<>();
		final Map<String, String> modules = new LinkedHashMap<>();
		final Deque<Request> queue = new ArrayDeque<>();
		boolean transactionControl, shutdown;
	}

	/**
	 * A call of a function a server registered, as the system passes it on to a server thread: the
	 * caller's call, its transaction ID (tRFC) and the answer. taken and done are guarded by the server.
	 */
	static final class Request {
		final String function, tid;
		final Call call;
		boolean taken, done, answered;
		Exception error;

		Request(String function, String tid, Call call) {
			this.function = function;
			this.tid = tid;
			this.call = call;
		}
	}

	/** A connection handle of an RFC server thread, with the call it serves. */
	static final class ServerConn {
		Request request;
	}

	// ---- Field values ----

	private static byte blank() {
		return bytes(" ")[0];
	}

	/** Fills a field of a fresh (zeroed) buffer with its initial value. */
	static void initial(byte[] buf, Field f) {
		switch (f.type) {
			case CHAR:
			case DATE:
			case TIME:
			case ABAP4OBJECT:
				Arrays.fill(buf, f.offset, f.offset + f.length, blank());
				break;
			case NUM:
				Arrays.fill(buf, f.offset, f.offset + f.length, bytes("0")[0]);
				break;
			case BCD:
				buf[f.offset + f.length - 1] = 0x0C;
				break;
			default:
				break;
		}
	}

	/** Writes character bytes up to the first NUL: NUM right-aligned with zeros, others blank padded. */
	static void putChars(byte[] buf, Field f, byte[] v) {
		int n = 0;
		while (v != null && n < v.length && v[n] != 0) {
			n++;
		}
		int k = Math.min(n, f.length);
		if (f.type == NUM) {
			Arrays.fill(buf, f.offset, f.offset + f.length - k, bytes("0")[0]);
			System.arraycopy(v, n - k, buf, f.offset + f.length - k, k);
		} else {
			if (k > 0) {
				System.arraycopy(v, 0, buf, f.offset, k);
			}
			Arrays.fill(buf, f.offset + k, f.offset + f.length, blank());
		}
	}

	/** Reads character bytes, right-trimmed of blanks and NULs. */
	static byte[] getChars(byte[] buf, Field f) {
		byte blank = blank();
		int end = f.offset + f.length;
		while (end > f.offset && (buf[end - 1] == 0 || buf[end - 1] == blank)) {
			end--;
		}
		return Arrays.copyOfRange(buf, f.offset, end);
	}

	/** Writes raw bytes from the field's offset, zero filled to its length; longer input runs on to the row end. */
	static void putHex(byte[] buf, Field f, byte[] v) {
		int n = (v == null) ? 0 : Math.min(v.length, buf.length - f.offset);
		if (n > 0) {
			System.arraycopy(v, 0, buf, f.offset, n);
		}
		if (n < f.length) {
			Arrays.fill(buf, f.offset + n, f.offset + f.length, (byte) 0);
		}
	}

	static void putNumber(byte[] buf, int offset, int size, long v) {
		for (int k = size - 1; k >= 0; k--) {
			buf[offset + k] = (byte) v;
			v >>= 8;
		}
	}

	static long getNumber(byte[] buf, int offset, int size) {
		long v = buf[offset];
		for (int k = 1; k < size; k++) {
			v = (v << 8) | (buf[offset + k] & 0xFF);
		}
		return v;
	}

	/** Packs a decimal text with the given decimals into the field: two digits a byte, sign nibble C or D. */
	static void putBcd(byte[] buf, Field f, int decimals, String text) {
		String t = (text == null) ? "" : text.trim();
		BigInteger u = (t.length() == 0) ? BigInteger.ZERO
				: new BigDecimal(t).setScale(decimals, RoundingMode.HALF_UP).unscaledValue();
		String digits = u.abs().toString();
		int capacity = 2 * f.length - 1;
		if (digits.length() > capacity) {
			throw new ArithmeticException(t + " does not fit " + f.length + " packed bytes");
		}
		StringBuilder s = new StringBuilder(2 * f.length);
		for (int k = digits.length(); k < capacity; k++) {
			s.append('0');
		}
		s.append(digits).append(u.signum() < 0 ? 'D' : 'C');
		for (int k = 0; k < f.length; k++) {
			buf[f.offset + k] = (byte) Integer.parseInt(s.substring(2 * k, 2 * k + 2), 16);
		}
	}

	/** Unpacks the field as a decimal text with the given decimals. */
	static String getBcd(byte[] buf, Field f, int decimals) {
		StringBuilder digits = new StringBuilder(2 * f.length);
		for (int k = 0; k < f.length; k++) {
			digits.append(Character.forDigit((buf[f.offset + k] >> 4) & 0xF, 16));
			digits.append(Character.forDigit(buf[f.offset + k] & 0xF, 16));
		}
		char sign = digits.charAt(digits.length() - 1);
		BigInteger u = new BigInteger(digits.substring(0, digits.length() - 1));
		if (sign == 'd' || sign == 'b') {
			u = u.negate();
		}
		return new BigDecimal(u, decimals).toPlainString();
	}

	/** Writes a Java value (String, Number, BigDecimal text or byte[]) into the field by its type. */
	static void putValue(byte[] buf, Field f, Object v) {
		switch (f.type) {
			case BCD:
				putBcd(buf, f, f.decimals, String.valueOf(v));
				break;
			case BYTE:
				putHex(buf, f, (byte[]) v);
				break;
			case FLOAT:
				putNumber(buf, f.offset, 8, Double.doubleToLongBits(((Number) v).doubleValue()));
				break;
			case INT:
				putNumber(buf, f.offset, 4, ((Number) v).longValue());
				break;
			case INT2:
				putNumber(buf, f.offset, 2, ((Number) v).longValue());
				break;
			case INT1:
				putNumber(buf, f.offset, 1, ((Number) v).longValue());
				break;
			case STRUCTURE:
				break;
			default:
				putChars(buf, f, bytes(String.valueOf(v)));
				break;
		}
	}

	/** Reads the field as a Java value: String, BigDecimal, Integer, Double or byte[]. */
	static Object getValue(byte[] buf, Field f) {
		switch (f.type) {
			case BCD:
				return new BigDecimal(getBcd(buf, f, f.decimals));
			case BYTE:
			case STRUCTURE:
				return Arrays.copyOfRange(buf, f.offset, f.offset + f.length);
			case FLOAT:
				return Double.longBitsToDouble(getNumber(buf, f.offset, 8));
			case INT:
				return (int) getNumber(buf, f.offset, 4);
			case INT2:
				return (int) getNumber(buf, f.offset, 2);
			case INT1:
				return (int) getNumber(buf, f.offset, 1) & 0xFF;
			default:
				return new String(getChars(buf, f), charset());
		}
	}

	/** Copies the fields of one record into the fields of the same name of another, converting each value. */
	static void copyFields(byte[] from, Field[] src, byte[] to, Field[] dst) {
		for (Field d : dst) {
			for (Field f : src) {
				if (f.name.equals(d.name) && f.offset + f.length <= from.length && d.offset + d.length <= to.length) {
					putValue(to, d, getValue(from, f));
				}
			}
		}
	}

	/**
	 * Copies the slots of one parameter list into the slots of the same name of another, as RFC
	 * passes values between two interfaces: a structure field by field, a simple value converted
	 * to the target's type (a packed number also keeps the number, see Slot).
	 */
	static void copySlots(Params from, Params to) {
		for (int i = 0; from != null && to != null && i < to.slots.length; i++) {
			Slot t = to.slots[i];
			Slot f = (t == null) ? null : from.find(t.field.name);
			if (f != null && t.struct != null) {
				copyFields(f.value, (f.struct != null) ? f.struct.fields : new Field[0], t.value, t.struct.fields);
			} else if (f != null) {
				Object v = getValue(f.value, f.field);
				putValue(t.value, t.field, v);
				if (t.field.type == BCD) {
					t.number = new BigDecimal(String.valueOf(v));
				}
			}
		}
	}

	/** Replaces the rows of one table by those of another, field by field name. */
	static void copyRows(long from, long to) throws Exception {
		TableData f = lookup(from, TableData.class);
		TableData t = lookup(to, TableData.class);
		List<byte[]> rows;
		Field[] fields;
		synchronized (f) {
			rows = new ArrayList<>(f.rows);
			fields = f.type().fields;
		}
		synchronized (t) {
			t.rows.clear();
			t.current = -1;
			for (byte[] row : rows) {
				byte[] copy = t.newRow(null);
				copyFields(row, fields, copy, t.type().fields);
				t.rows.add(copy);
			}
		}
	}

	/** Writes values into a row by field name; when no name matches, the character image fills the row. */
	static void putFields(byte[] row, Field[] fields, Map<String, ?> values, String image) {
		boolean any = false;
		for (Field f : fields) {
			if (values.containsKey(f.name) && f.offset + f.length <= row.length) {
				putValue(row, f, values.get(f.name));
				any = true;
			}
		}
		if (!any && image != null) {
			putChars(row, new Field("", CHAR, row.length, 0, 0), bytes(image));
		}
	}

	// ---- JniSettings ----

	/** The settings handle is shared by every JniSettings object, and each deletes it: nothing to free. */
	public static void settingsDelete(Object self, long h) {
	}

	public static byte[] settingsGetJniLibInfo(Object self) {
		return bytes("Stand-in JNI library ivjsij35 " + settingsGetJniLibVersion(self)
				+ ": in-process, talks to no network");
	}

	public static String settingsGetJniLibVersion(Object self) {
		return "3.5.3";
	}

	public static byte[] settingsGetRfcLibInfo(Object self) throws Exception {
		return bytes("Stand-in RFC library: in-process ABAP system, release " + AbapSystem.get().release());
	}

	/** Keeps the JniSettings for the encoding; trace files are not written. */
	public static long settingsInitialize(Object self, byte[] traceFile, byte[] allocTraceFile, byte[] system)
			throws Exception {
		charEncoding = self.getClass().getMethod("getJniCharEncoding");
		settings = self;
		return register(new Object());
	}

	// ---- Connection ----

	private static Conn openConnection(long h) throws Exception {
		Object o = handles.get(h);
		if (!(o instanceof Conn) || !((Conn) o).open) {
			throw rfcError(GROUP_CLOSED, "CONNECTION_CLOSED", "Connection is closed");
		}
		return (Conn) o;
	}

	/**
	 * Runs a call on the parameter lists: a function that a running RFC server registered goes to
	 * one of its threads, with the transaction ID of a transactional call (else null), as an ABAP
	 * program calls it through a destination; any other runs as a function module of the system.
	 */
	private static void run(long h, byte[] function, long imp, long exp, long tab, String tid) throws Exception {
		Conn c = openConnection(h);
		String name = text(function).trim();
		Call call = new Call(c, (imp == 0) ? null : lookup(imp, Params.class),
				(exp == 0) ? null : lookup(exp, Params.class), (tab == 0) ? null : lookup(tab, TableParams.class));
		if (serverCall(new Request(name, tid, call))) {
			return;
		}
		AbapSystem.FunctionModule module = AbapSystem.get().function(name);
		if (module == null) {
			throw rfcError(GROUP_SYSTEM, "FU_NOT_FOUND", "Function module " + name + " not found");
		}
		try {
			module.call(call);
		} catch (AbapSystem.AbapException e) {
			throw rfcError(GROUP_ABAP, e.key, e.getMessage());
		}
	}

	/**
	 * Queues a call of a function that a running server registered and waits until a server thread
	 * has served it; false when no running server registered the function. A call no thread took
	 * before the server shut down fails, and so does one the server left unanswered.
	 */
	private static boolean serverCall(Request r) throws Exception {
		synchronized (server) {
			if (server.shutdown || !server.modules.containsKey(r.function)) {
				return false;
			}
			server.queue.add(r);
			server.notifyAll();
			while (!r.done && (r.taken || !server.shutdown)) {
				server.wait();
			}
			server.queue.remove(r);
		}
		if (!r.done) {
			throw rfcError(GROUP_SYSTEM, "COMMUNICATION_FAILURE", "The RFC server of " + r.function + " shut down");
		}
		if (r.error != null) {
			throw r.error;
		}
		if (!r.answered) {
			throw rfcError(GROUP_SYSTEM, "SYSTEM_FAILURE", "The RFC server did not answer the call of " + r.function);
		}
		return true;
	}

	public static void connectionAbort(Object self, long h, byte[] message) {
		// The message is dropped: the connection is only closed here, while the RFC library's
		// abort also hands the text to the partner as the error.
		connectionClose(self, h);
	}

	public static void connectionCall(Object self, long h, byte[] function, long imp, long tab) throws Exception {
		run(h, function, imp, 0, tab, null);
	}

	public static int connectionCallReceive(Object self, long h, byte[] function, long imp, long exp, long tab)
			throws Exception {
		run(h, function, imp, exp, tab, null);
		return 0;
	}

	public static int connectionCleanupContext(Object self, long h) {
		return 0;
	}

	public static void connectionClose(Object self, long h) {
		Object o = handles.remove(h);
		if (o instanceof Conn) {
			((Conn) o).open = false;
		}
	}

	/** Forgets the transaction ID: the system need not remember it any more. */
	public static void connectionConfirmTransID(Object self, long h) throws Exception {
		Conn c = openConnection(h);
		AbapSystem.get().confirmTransaction(c.tid);
		c.tid = null;
	}

	public static byte[] connectionCreateTransID(Object self, long h) throws Exception {
		Conn c = openConnection(h);
		c.tid = UUID.randomUUID().toString().replace("-", "").substring(0, 24).toUpperCase();
		return bytes(c.tid);
	}

	public static void connectionDrop(Object self, long h) {
		connectionClose(self, h);
	}

	public static byte[] connectionGetLastRfcException(Object self, long h) {
		// Always empty here; the RFC library reports the last error of the connection.
		return new byte[0];
	}

	/**
	 * Transactional call: runs the function once per transaction ID. A run that fails is not
	 * recorded, so a retry with the same ID runs it again.
	 */
	public static void connectionIndirectCall(Object self, long h, byte[] function, long imp, long tab)
			throws Exception {
		Conn c = openConnection(h);
		if (AbapSystem.get().startTransaction(c.tid)) {
			try {
				run(h, function, imp, 0, tab, c.tid);
			} catch (Exception e) {
				AbapSystem.get().confirmTransaction(c.tid);
				throw e;
			}
		}
	}

	public static long connectionInitialize(Object self) {
		return register(new Conn());
	}

	/** 0 means valid. */
	public static int connectionIsValid(Object self, long h) {
		Object o = handles.get(h);
		return (o instanceof Conn && ((Conn) o).open) ? 0 : 1;
	}

	public static int connectionListen(Object self, long h) {
		return 0;
	}

	/**
	 * Logs on with the connect string "KEY=value KEY=value ..." (CLIENT, USER, PASSWD, LANG and
	 * ASHOST are read; host names are not dialled). A failed logon is an RFC error of group 3.
	 */
	public static int connectionOpen(Object self, long h, byte[] connectString) throws Exception {
		Conn c = lookup(h, Conn.class);
		Map<String, String> keys = new HashMap<>();
		for (String token : text(connectString).split(" ")) {
			int eq = token.indexOf('=');
			if (eq > 0) {
				keys.put(token.substring(0, eq), token.substring(eq + 1));
			}
		}
		c.open = false;
		String client = keys.getOrDefault("CLIENT", "").trim();
		String user = keys.getOrDefault("USER", "").trim().toUpperCase();
		try {
			c.language = AbapSystem.get().logon(client, user, keys.getOrDefault("PASSWD", ""), keys.get("LANG"));
		} catch (AbapSystem.AbapException e) {
			throw rfcError(GROUP_LOGON, e.key, e.getMessage());
		}
		c.client = client;
		c.user = user;
		c.host = keys.get("ASHOST");
		c.open = true;
		return 1;
	}

	public static int connectionReceive(Object self, long h, long exp, long tab) throws Exception {
		// Always fails here; the RFC library's receive returns the results of an earlier
		// asynchronous send.
		throw rfcError(GROUP_SYSTEM, "NOT_SUPPORTED", "receive is not offered by the stand-in");
	}

	public static void connectionSetCodePage(Object self, long h, byte[] codePage) throws Exception {
		// The code page is kept but never used for conversion: every value stays in the JNI
		// encoding of charset(), unlike the RFC library, which converts by the code page set.
		lookup(h, Conn.class).codePage = text(codePage);
	}

	/**
	 * The level is ignored and no trace is written, unlike the RFC library.
	 */
	public static void connectionSetRFCTraceLevel(Object self, long h, int level) {
	}

	public static void connectionTxAbort(Object self, long h) {
	}

	public static void connectionTxCommit(Object self, long h) {
	}

	public static void connectionTxPrepare(Object self, long h) {
	}

	public static void connectionTxStart(Object self, long h) {
	}

	// ---- RfcParameter ----

	private static Slot slot(long h, int i) throws Exception {
		Params p = lookup(h, Params.class);
		if (i < 0 || i >= p.slots.length || p.slots[i] == null) {
			throw internalError("IndexOutOfBounds", "index=" + i);
		}
		return p.slots[i];
	}

	/** Sets slot i; a type from a structure handle makes a structure slot of that type. */
	private static Slot slot(long h, int i, byte[] name, int type, int length, int decimals) throws Exception {
		Params p = lookup(h, Params.class);
		if (i < 0 || i >= p.slots.length) {
			throw internalError("IndexOutOfBounds", "index=" + i);
		}
		StructType struct = (type > ABAP4OBJECT) ? structType(type) : null;
		Slot s = new Slot(new Field(text(name), (struct != null) ? STRUCTURE : type, length, decimals, 0), struct);
		p.slots[i] = s;
		return s;
	}

	public static void parameterDelete(Object self, long h) {
		handles.remove(h);
	}

	public static String parameterGetBcdNum(Object self, long h, int i, int decimals) throws Exception {
		Slot s = slot(h, i);
		if (s.number != null) {
			return s.number.setScale(decimals, RoundingMode.HALF_UP).toPlainString();
		}
		return getBcd(s.value, s.field, decimals);
	}

	public static byte[] parameterGetBytes(Object self, long h, int i) throws Exception {
		Slot s = slot(h, i);
		return getChars(s.value, s.field);
	}

	public static double parameterGetDouble(Object self, long h, int i) throws Exception {
		return Double.longBitsToDouble(getNumber(slot(h, i).value, 0, 8));
	}

	public static byte[] parameterGetHex(Object self, long h, int i) throws Exception {
		return slot(h, i).value.clone();
	}

	public static int parameterGetInt(Object self, long h, int i) throws Exception {
		return (int) getNumber(slot(h, i).value, 0, 4);
	}

	public static byte parameterGetInt1(Object self, long h, int i) throws Exception {
		return (byte) getNumber(slot(h, i).value, 0, 1);
	}

	public static short parameterGetInt2(Object self, long h, int i) throws Exception {
		return (short) getNumber(slot(h, i).value, 0, 2);
	}

	/** kind is 1 (import) or 2 (export); n is one more than the slots the callers use. */
	public static long parameterInitialize(Object self, int kind, int n) {
		return register(new Params(n));
	}

	public static void parameterSetBcdNum(Object self, long h, int i, byte[] name, int length, int decimals,
			String value) throws Exception {
		Slot s = slot(h, i, name, BCD, length, decimals);
		putBcd(s.value, s.field, decimals, value);
	}

	public static void parameterSetBytes(Object self, long h, int i, byte[] name, int type, int length,
			byte[] value) throws Exception {
		Slot s = slot(h, i, name, type, length, 0);
		putChars(s.value, s.field, value);
	}

	public static void parameterSetDouble(Object self, long h, int i, byte[] name, double value) throws Exception {
		putNumber(slot(h, i, name, FLOAT, 8, 0).value, 0, 8, Double.doubleToLongBits(value));
	}

	/** Declares an export slot of a type with an implied length. */
	public static void parameterSetExport(Object self, long h, int i, int type, byte[] name) throws Exception {
		int length;
		switch (type) {
			case DATE:
			case FLOAT:
				length = 8;
				break;
			case TIME:
				length = 6;
				break;
			case INT:
				length = 4;
				break;
			case INT2:
				length = 2;
				break;
			default:
				length = 1;
				break;
		}
		slot(h, i, name, type, length, 0);
	}

	/** Declares an export slot of the given length (for a structure: its handle and row length). */
	public static void parameterSetExport(Object self, long h, int i, int type, byte[] name, int length)
			throws Exception {
		slot(h, i, name, type, length, 0);
	}

	/** Raw bytes of a HEX slot, or the row of a structure slot (type is then the structure handle). */
	public static void parameterSetHex(Object self, long h, int i, byte[] name, int type, int length, byte[] value)
			throws Exception {
		Slot s = slot(h, i, name, type, length, 0);
		putHex(s.value, s.field, value);
	}

	public static void parameterSetInt(Object self, long h, int i, byte[] name, int value) throws Exception {
		putNumber(slot(h, i, name, INT, 4, 0).value, 0, 4, value);
	}

	public static void parameterSetInt1(Object self, long h, int i, byte[] name, byte value) throws Exception {
		putNumber(slot(h, i, name, INT1, 1, 0).value, 0, 1, value);
	}

	public static void parameterSetInt2(Object self, long h, int i, byte[] name, short value) throws Exception {
		putNumber(slot(h, i, name, INT2, 2, 0).value, 0, 2, value);
	}

	// ---- RfcTableParameter ----

	/** Frees the list only: the tables belong to their Java objects. */
	public static void tableParameterDelete(Object self, long h) {
		handles.remove(h);
	}

	public static long tableParameterInitialize(Object self, int n) {
		return register(new TableParams(n));
	}

	public static void tableParameterSetTable(Object self, long h, int i, byte[] name, long table) throws Exception {
		TableParams p = lookup(h, TableParams.class);
		if (i < 0 || i >= p.names.length) {
			throw internalError("IndexOutOfBounds", "index=" + i);
		}
		p.names[i] = text(name);
		p.tables[i] = table;
	}

	/**
	 * On a server thread: copies the rows of the caller's table received for slot i (see
	 * serverThreadGetData) into the table, which then stands in the slot; 0 when the caller passed none.
	 */
	public static int tableParameterSetTableHandle(Object self, long h, int i, long table) throws Exception {
		TableParams p = lookup(h, TableParams.class);
		if (p.received[i] == 0) {
			return 0;
		}
		copyRows(p.received[i], table);
		p.tables[i] = table;
		return 1;
	}

	// ---- Table ----

	public static void tableAppendEmptyRow(Object self, long h) throws Exception {
		TableData t = lookup(h, TableData.class);
		synchronized (t) {
			t.put(t.rows.size(), t.newRow(null));
		}
	}

	public static void tableAppendRow(Object self, long h, byte[] row) throws Exception {
		TableData t = lookup(h, TableData.class);
		synchronized (t) {
			t.put(t.rows.size(), t.newRow(row));
		}
	}

	/**
	 * Nonzero when the type name is registered; the table then takes that layout. A clone names
	 * its table after its parameter, not its type, but while its handle is made the calling object
	 * still holds the structure handle of the table it copies: that layout is taken then.
	 */
	public static int tableCheckRfcHandle(Object self, long h, int rowLength) throws Exception {
		TableData t = lookup(h, TableData.class);
		synchronized (typesByName) {
			StructType type = typesByName.get(t.name);
			if (type == null) {
				type = typesById.get(heldStructureHandle(self));
			}
			if (type == null) {
				return 0;
			}
			synchronized (t) {
				t.type = type;
			}
			return type.id;
		}
	}

	/** The value of the calling table object's field fieldRfcHandle, or 0. */
	private static int heldStructureHandle(Object self) {
		for (Class<?> c = self.getClass(); c != null; c = c.getSuperclass()) {
			try {
				java.lang.reflect.Field f = c.getDeclaredField("fieldRfcHandle");
				f.setAccessible(true);
				return f.getInt(self);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				return 0;
			}
		}
		return 0;
	}

	public static void tableClearCache(Object self, long h) {
	}

	public static void tableCreateTable(Object self, long h) throws Exception {
		TableData t = lookup(h, TableData.class);
		synchronized (t) {
			t.rows.clear();
			t.current = -1;
		}
	}

	public static void tableDelete(Object self, long h) {
		handles.remove(h);
	}

	public static void tableDeleteRow(Object self, long h, int row) throws Exception {
		TableData t = lookup(h, TableData.class);
		synchronized (t) {
			t.rows.remove(t.check(row));
			t.current = -1;
		}
	}

	/** Removes every row; the table stays usable. */
	public static void tableFreeTable(Object self, long h) throws Exception {
		tableCreateTable(self, h);
	}

	public static String tableGetBcdNum(Object self, long h, int i) throws Exception {
		TableData t = lookup(h, TableData.class);
		synchronized (t) {
			Field f = t.field(i);
			return getBcd(t.work(), f, f.decimals);
		}
	}

	public static byte[] tableGetBytes(Object self, long h, int i) throws Exception {
		TableData t = lookup(h, TableData.class);
		synchronized (t) {
			return getChars(t.work(), t.field(i));
		}
	}

	public static double tableGetDouble(Object self, long h, int i) throws Exception {
		return Double.longBitsToDouble(readNumber(h, i, 8));
	}

	public static byte[] tableGetHex(Object self, long h, int i) throws Exception {
		TableData t = lookup(h, TableData.class);
		synchronized (t) {
			Field f = t.field(i);
			return Arrays.copyOfRange(t.work(), f.offset, f.offset + f.length);
		}
	}

	public static int tableGetInt(Object self, long h, int i) throws Exception {
		return (int) readNumber(h, i, 4);
	}

	public static byte tableGetInt1(Object self, long h, int i) throws Exception {
		return (byte) readNumber(h, i, 1);
	}

	public static short tableGetInt2(Object self, long h, int i) throws Exception {
		return (short) readNumber(h, i, 2);
	}

	private static long readNumber(long h, int i, int size) throws Exception {
		TableData t = lookup(h, TableData.class);
		synchronized (t) {
			return getNumber(t.work(), t.field(i).offset, size);
		}
	}

	public static byte[] tableGetRow(Object self, long h, int row) throws Exception {
		TableData t = lookup(h, TableData.class);
		synchronized (t) {
			if (!t.real) {
				t.work();
			}
			return t.rows.get(t.check(row)).clone();
		}
	}

	public static int tableGetRowCount(Object self, long h) throws Exception {
		TableData t = lookup(h, TableData.class);
		synchronized (t) {
			return t.rows.size();
		}
	}

	/** A table of the type name with fieldCount fields; real is 1 for a table, 0 for a structure record. */
	public static long tableInitialize(Object self, long settingsHandle, int real, byte[] name, int fieldCount) {
		return register(new TableData(text(name), real != 0, fieldCount));
	}

	public static int tableInsertEmptyRow(Object self, long h, int row) throws Exception {
		TableData t = lookup(h, TableData.class);
		synchronized (t) {
			return t.put(row, t.newRow(null));
		}
	}

	public static int tableInsertRow(Object self, long h, int row, byte[] bytes) throws Exception {
		TableData t = lookup(h, TableData.class);
		synchronized (t) {
			return t.put(row, t.newRow(bytes));
		}
	}

	/** Makes the row the work row of the getters and setters. */
	public static void tableLockRow(Object self, long h, int row) throws Exception {
		TableData t = lookup(h, TableData.class);
		synchronized (t) {
			t.current = t.check(row);
		}
	}

	public static void tableReleaseRow(Object self, long h, int row) {
	}

	/** Registers the layout under the type name unless known, and returns the structure handle. */
	public static int tableRfcInstallStructure(Object self, long h, int rowLength) throws Exception {
		TableData t = lookup(h, TableData.class);
		synchronized (typesByName) {
			synchronized (t) {
				if (t.type == null) {
					StructType type = typesByName.get(t.name);
					if (type == null) {
						for (int i = 0; i < t.pending.length; i++) {
							if (t.pending[i] == null) {
								throw internalError("IllegalStateNoInit", "table " + t.name + " field " + i);
							}
						}
						type = new StructType(t.name, t.pending.clone(), rowLength);
						typesByName.put(type.name, type);
						typesById.put(type.id, type);
					}
					t.type = type;
				}
				return t.type.id;
			}
		}
	}

	public static void tableSetBcdNum(Object self, long h, int i, String value) throws Exception {
		TableData t = lookup(h, TableData.class);
		synchronized (t) {
			Field f = t.field(i);
			putBcd(t.work(), f, f.decimals, value);
		}
	}

	public static void tableSetBytes(Object self, long h, int i, byte[] value) throws Exception {
		TableData t = lookup(h, TableData.class);
		synchronized (t) {
			putChars(t.work(), t.field(i), value);
		}
	}

	public static void tableSetDouble(Object self, long h, int i, double value) throws Exception {
		writeNumber(h, i, 8, Double.doubleToLongBits(value));
	}

	public static void tableSetFieldInfo(Object self, long h, int i, byte[] name, int type, int length,
			int decimals, int offset) throws Exception {
		TableData t = lookup(h, TableData.class);
		synchronized (t) {
			if (i < 0 || i >= t.pending.length) {
				throw internalError("IndexOutOfBounds", "field=" + i);
			}
			t.pending[i] = new Field(text(name), type, length, decimals, offset);
		}
	}

	/** Raw bytes from the field's offset; a whole row through field 0 copies the row. */
	public static void tableSetHex(Object self, long h, int i, byte[] value) throws Exception {
		TableData t = lookup(h, TableData.class);
		synchronized (t) {
			putHex(t.work(), t.field(i), value);
		}
	}

	public static void tableSetInt(Object self, long h, int i, int value) throws Exception {
		writeNumber(h, i, 4, value);
	}

	public static void tableSetInt1(Object self, long h, int i, byte value) throws Exception {
		writeNumber(h, i, 1, value);
	}

	public static void tableSetInt2(Object self, long h, int i, short value) throws Exception {
		writeNumber(h, i, 2, value);
	}

	private static void writeNumber(long h, int i, int size, long value) throws Exception {
		TableData t = lookup(h, TableData.class);
		synchronized (t) {
			putNumber(t.work(), t.field(i).offset, size, value);
		}
	}

	/** The setters write the work row in place, so committing only selects the row. */
	public static void tableUpdateRow(Object self, long h, int row) throws Exception {
		tableLockRow(self, h, row);
	}

	// ---- RfcServer ----

	public static void serverCleanup(Object self) {
		synchronized (server) {
			server.arguments.clear();
			server.modules.clear();
			server.transactionControl = false;
		}
	}

	public static void serverInstallTransactionControl(Object self) {
		synchronized (server) {
			server.transactionControl = true;
		}
	}

	public static void serverSetAcceptArgument(Object self, byte[] argument) {
		synchronized (server) {
			server.arguments.add(text(argument));
		}
	}

	public static void serverSetRfcServerModule(Object self, byte[] name, byte[] description) {
		synchronized (server) {
			server.modules.put(text(name), text(description));
		}
	}

	/** Wakes the waiting server threads; their dispatch then ends. */
	public static void serverSetShutdownFlag(Object self) {
		synchronized (server) {
			server.shutdown = true;
			server.notifyAll();
		}
	}

	public static void serverStart(Object self, int threadCount) {
		synchronized (server) {
			server.shutdown = false;
		}
	}

	// ---- RfcServerThread ----

	public static void serverThreadClose(Object self, long h) {
		handles.remove(h);
	}

	/**
	 * Waits waitTime seconds (-1: until shutdown) for a queued call and serves it. Returns 7
	 * ("again") after a call or when none came, 0 once the server shuts down.
	 */
	public static int serverThreadDispatch(Object self, long h, int waitTime) throws Exception {
		ServerConn c = lookup(h, ServerConn.class);
		boolean transactionControl;
		synchronized (server) {
			long end = System.currentTimeMillis() + Math.max(waitTime, 1) * 1000L;
			while (!server.shutdown && server.queue.isEmpty()) {
				long rest = end - System.currentTimeMillis();
				if (waitTime >= 0 && rest <= 0) {
					return RFC_RETRY;
				}
				try {
					server.wait((waitTime < 0) ? 0L : rest);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					return 0;
				}
			}
			if (server.shutdown) {
				return 0;
			}
			c.request = server.queue.remove();
			c.request.taken = true;
			transactionControl = server.transactionControl;
		}
		try {
			serve(self, c.request, transactionControl);
		} finally {
			synchronized (server) {
				c.request.done = true;
				c.request = null;
				server.notifyAll();
			}
		}
		return RFC_RETRY;
	}

	/**
	 * Serves a call through the up-calls of the server thread, as the RFC library calls back into
	 * Java. Under transaction control a transactional call is checked first (0: run it, 1: it ran
	 * before, else refused), then committed or, when it failed, rolled back; the system confirms
	 * a committed transaction ID at once, as it forgets the ID then.
	 */
	private static void serve(Object thread, Request r, boolean transactionControl) throws Exception {
		byte[] tid = (transactionControl && r.tid != null) ? bytes(r.tid) : null;
		int check = (tid == null) ? 0 : (Integer) upCall(thread, "checkTransactionId", tid);
		if (check != 0) {
			r.answered = (check == 1);
			r.error = r.answered ? null : rfcError(GROUP_SYSTEM, "SYSTEM_FAILURE",
					"The RFC server refused the transaction ID " + r.tid + " of " + r.function);
			return;
		}
		upCall(thread, "execute", bytes(r.function));
		if (tid != null) {
			boolean committed = r.answered && r.error == null;
			upCall(thread, committed ? "commit" : "rollback", tid);
			if (committed) {
				upCall(thread, "confirmTransactionId", tid);
			}
		}
	}

	/** Calls a private method of the RFC server thread with the bytes of a function name or transaction ID. */
	private static Object upCall(Object thread, String method, byte[] argument) throws Exception {
		Method m = thread.getClass().getDeclaredMethod(method, byte[].class);
		m.setAccessible(true);
		try {
			return m.invoke(thread, argument);
		} catch (InvocationTargetException e) {
			throw (e.getCause() instanceof Exception) ? (Exception) e.getCause() : e;
		}
	}

	/** Copies the caller's imports into the server's import slots and notes the caller's tables for the slots, by name. */
	public static void serverThreadGetData(Object self, long h, long imp, long tab) throws Exception {
		Call call = lookup(h, ServerConn.class).request.call;
		copySlots(call.imports, lookup(imp, Params.class));
		TableParams p = lookup(tab, TableParams.class);
		for (int i = 0; i < p.names.length; i++) {
			p.received[i] = call.table(p.names[i]);
		}
	}

	/**
	 * The attribute record of the call being served, fields of fixed length blank padded: own host
	 * (this process), partner host, system ID, and the caller's client, user and language; role
	 * server, an external program served by a system of type 3 with the system's release.
	 */
	public static byte[] serverThreadGetRfcAttributes(Object self, long h) throws Exception {
		Request r = lookup(h, ServerConn.class).request;
		Conn c = (r == null) ? new Conn() : r.call.connection;
		AbapSystem system = AbapSystem.get();
		String[] values = {"", InetAddress.getLoopbackAddress().getHostName(), system.property("system.host"), "",
			system.property("system.id"), c.client, c.user, c.language, "", "", "", "", "S", "E", "", "3",
			system.release(c), system.release(c), "", ""};
		StringBuilder record = new StringBuilder(340);
		for (int i = 0; i < values.length; i++) {
			int n = ATTRIBUTE_LENGTHS[i];
			record.append(String.format("%-" + n + "." + n + "s", (values[i] == null) ? "" : values[i]));
		}
		return bytes(record.toString());
	}

	/** A connection for a server thread, or 0 once the server shuts down. */
	public static long serverThreadInit(Object self) {
		synchronized (server) {
			if (server.shutdown) {
				return 0;
			}
		}
		return register(new ServerConn());
	}

	/** As raise, sending the received tables back with the exception. */
	public static void serverThreadRaiseTables(Object self, long h, byte[] exception, long tab) throws Exception {
		sendTables(tab);
		serverThreadRaise(self, h, exception);
	}

	/** The call fails for its caller as an ABAP exception with that key; the caller's connection stays. */
	public static void serverThreadRaise(Object self, long h, byte[] exception) throws Exception {
		Request r = lookup(h, ServerConn.class).request;
		String key = text(exception);
		r.error = rfcError(GROUP_ABAP, key, "Function " + r.function + " raised " + key);
		r.answered = true;
	}

	/** Copies the server's exports into the caller's export slots and the received tables back. */
	public static void serverThreadSendData(Object self, long h, long exp, long tab) throws Exception {
		Request r = lookup(h, ServerConn.class).request;
		copySlots(lookup(exp, Params.class), r.call.exports);
		sendTables(tab);
		r.answered = true;
	}

	/** Copies the rows of the server's tables back into the caller's tables they were received from. */
	private static void sendTables(long tab) throws Exception {
		TableParams p = lookup(tab, TableParams.class);
		for (int i = 0; i < p.tables.length; i++) {
			if (p.received[i] != 0) {
				copyRows(p.tables[i], p.received[i]);
			}
		}
	}

	// ---- The view of a call for the function modules ----

	/**
	 * One call of a function module: the connection and the parameters the caller passed, found
	 * by name. Exports and tables the caller did not pass are left out, as over RFC.
	 */
	static final class Call {
		final Conn connection;
		private final Params imports, exports;
		private final TableParams tables;

		Call(Conn connection, Params imports, Params exports, TableParams tables) {
			this.connection = connection;
			this.imports = imports;
			this.exports = exports;
			this.tables = tables;
		}

		/** The handle of the table parameter of that name the caller passed, or 0. */
		long table(String name) {
			for (int i = 0; tables != null && i < tables.names.length; i++) {
				if (tables.names[i] != null && tables.names[i].equals(name)) {
					return tables.tables[i];
				}
			}
			return 0;
		}

		/** The value of an import parameter as text, trimmed; "" if it was not sent. */
		String getText(String name) {
			Slot s = (imports == null) ? null : imports.find(name);
			return (s == null) ? "" : getValue(s.value, s.field).toString().trim();
		}

		/** Sets a simple export parameter. */
		void setExport(String name, Object value) {
			Slot s = (exports == null) ? null : exports.find(name);
			if (s != null && s.struct == null) {
				putValue(s.value, s.field, value);
				if (s.field.type == BCD) {
					s.number = new BigDecimal(String.valueOf(value));
				}
			}
		}

		/**
		 * Sets a structure export parameter by field name, in whatever layout the caller gave it;
		 * a layout with none of the names (e.g. one character field over the whole structure)
		 * gets the character image of the structure.
		 */
		void setExportFields(String name, Map<String, ?> values, String image) {
			Slot s = (exports == null) ? null : exports.find(name);
			if (s != null) {
				putFields(s.value, (s.struct != null) ? s.struct.fields : new Field[0], values, image);
			}
		}

		/** The rows of a table parameter as the caller sent them, by field name; none if it was not sent. */
		List<Map<String, Object>> getRows(String table) throws Exception {
			List<Map<String, Object>> rows = new ArrayList<>();
			long h = table(table);
			if (h != 0) {
				TableData t = lookup(h, TableData.class);
				synchronized (t) {
					for (byte[] row : t.rows) {
						Map<String, Object> values = new HashMap<>();
						for (Field f : t.type().fields) {
							values.put(f.name, getValue(row, f));
						}
						rows.add(values);
					}
				}
			}
			return rows;
		}

		/** Replaces the rows of a table parameter, setting their fields by name. */
		void setRows(String table, List<? extends Map<String, ?>> rows) throws Exception {
			long h = table(table);
			if (h != 0) {
				TableData t = lookup(h, TableData.class);
				synchronized (t) {
					t.rows.clear();
					t.current = -1;
					for (Map<String, ?> values : rows) {
						byte[] row = t.newRow(null);
						putFields(row, t.type().fields, values, null);
						t.rows.add(row);
					}
				}
			}
		}
	}
}
