package rfcstub;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;

/**
 * Stand-in for the ABAP system behind the RFC library: only what this project calls. It lives
 * in this process and is reached through the connect string of a connection; host names are
 * read but never dialled. Its data (release, system values, users, company codes) is the plain
 * file abap-system.properties beside this class on the classpath, its dictionary and the
 * interfaces of its function modules are the {@link Repository}, whose business object types
 * {@link BusinessObjects} describes. Its function modules are
 * registered by name and fill the exports and tables of a call by field and parameter name,
 * in the layouts the caller registered.
 */
final class AbapSystem {

	/** A function module: fills the exports and tables of the call, or raises an AbapException. */
	interface FunctionModule {
		void call(RfcBackend.Call call) throws Exception;
	}

	/** An ABAP exception (or a refused logon), named by its key, e.g. PASSWORD_EXPIRED. */
	static final class AbapException extends Exception {
		private static final long serialVersionUID = 1L;
		final String key;

		AbapException(String key, String message) {
			super(message);
			this.key = key;
		}
	}

	private static AbapSystem instance;

	private final Properties data;
	private final Repository repository;
	private final Map<String, FunctionModule> functions = new HashMap<>();
	/** Transaction IDs whose transactional call has run and is not yet confirmed. */
	private final Set<String> transactions = new HashSet<>();
	/** Passwords changed in this run, by client and user ("800.DEVELOPER"); they are no longer expired. */
	private final Map<String, String> changedPasswords = new HashMap<>();

	private AbapSystem(Properties data) throws IOException {
		this.data = data;
		repository = new Repository();
		functions.put("RFC_SYSTEM_INFO", this::systemInfo);
		// Commit and rollback do nothing here, whereas in an SAP system they commit or discard the
		// changes of the preceding BAPI calls.
		functions.put("BAPI_TRANSACTION_COMMIT", call -> { });
		functions.put("BAPI_TRANSACTION_ROLLBACK", call -> { });
		functions.put("BAPI_COMPANYCODE_GETLIST", this::companyCodeGetList);
		functions.put("BAPI_COMPANYCODE_GETDETAIL", this::companyCodeGetDetail);
		functions.put("SUSR_LOGIN_CHECK_RFC", this::loginCheck);
		functions.put("SUSR_USER_CHANGE_PASSWORD_RFC", this::changePassword);
		// Only LANGUAGE is exported here; the SAP module also returns the user's date format and
		// decimal sign.
		functions.put("RFC_GET_SAP_SYSTEM_PARAMETERS", call -> call.setExport("LANGUAGE", call.connection.language));
		functions.put("RFC_GET_FUNCTION_INTERFACE", repository::functionInterface);
		functions.put("RPY_FUNCTIONMODULE_READ", repository::functionModuleRead);
		functions.put("RFC_FUNCTION_DOCU_GET", repository::functionDocumentation);
		functions.put("DDIF_FIELDINFO_GET", repository::fieldInfo);
		functions.put("RFC_GET_STRUCTURE_DEFINITION", repository::structureDefinition);
		Catalog catalog = new Catalog(repository, data);
		functions.put("RPY_BOR_TREE_INIT", catalog::borTree);
		functions.put("SWO_QUERY_API_OBJTYPES", catalog::apiObjectTypes);
		functions.put("RFC_FUNCTION_SEARCH", catalog::functionSearch);
		functions.put("RFC_GROUP_SEARCH", catalog::groupSearch);
		functions.put("BAPI_HELPVALUES_GET", catalog::helpValues);
		BusinessObjects objects = new BusinessObjects(repository);
		functions.put("SWO_QUERY_OBJTYPE_INFO", objects::queryObjectTypeInfo);
		functions.put("RPY_OBJECTTYPE_READ", objects::readObjectType);
	}

	/** The system, loaded from its data file on first use. */
	static synchronized AbapSystem get() throws IOException {
		if (instance == null) {
			Properties data = new Properties();
			try (InputStream in = AbapSystem.class.getResourceAsStream("abap-system.properties")) {
				if (in == null) {
					throw new IOException("rfcstub/abap-system.properties is not on the classpath");
				}
				data.load(new InputStreamReader(in, StandardCharsets.UTF_8));
			}
			instance = new AbapSystem(data);
		}
		return instance;
	}

	String release() {
		return data.getProperty("release");
	}

	/** A value of the data file, e.g. system.id. */
	String property(String key) {
		return data.getProperty(key);
	}

	/** The release a connection sees: that of its application server host if the data names one. */
	String release(RfcBackend.Conn connection) {
		return data.getProperty("release." + connection.host, release());
	}

	/** The function module of that name, or null. */
	FunctionModule function(String name) {
		return functions.get(name);
	}

	/**
	 * Checks a logon against the users of the data file (user and password without regard to
	 * case; a password changed in this run replaces the file's) and returns the logon language:
	 * the one given, else the user's.
	 */
	String logon(String client, String user, String password, String language) throws AbapException {
		String[] values = user(client, user);
		if (values.length < 2 || !password(client, user, values).equalsIgnoreCase(password)) {
			throw new AbapException("LOGON_FAILURE", "Name or password is incorrect (client " + client + ")");
		}
		return (language != null && language.length() > 0) ? language : values[1];
	}

	/** The values of a user's entry: password, language and optionally "expired"; none if unknown. */
	private String[] user(String client, String user) {
		String entry = data.getProperty("user." + client + "." + user);
		return (entry == null) ? new String[0] : entry.trim().split("\\s+");
	}

	private synchronized String password(String client, String user, String[] values) {
		return changedPasswords.getOrDefault(client + "." + user, values[0]);
	}

	/** A user's password has expired when the data file says so and it was not changed in this run. */
	private synchronized boolean expired(String client, String user, String[] values) {
		return values.length > 2 && values[2].equals("expired") && !changedPasswords.containsKey(client + "." + user);
	}

	/** The user an SUSR module names in BNAME, else the user of the connection. */
	private static String bname(RfcBackend.Call call) {
		String bname = call.getText("BNAME");
		return bname.isEmpty() ? call.connection.user : bname.toUpperCase();
	}

	/** SUSR_LOGIN_CHECK_RFC: raises a logon error for a wrong password, PASSWORD_EXPIRED for an expired one. */
	private void loginCheck(RfcBackend.Call call) throws AbapException {
		String client = call.connection.client;
		String user = bname(call);
		logon(client, user, call.getText("PASSWORD"), null);
		if (expired(client, user, user(client, user))) {
			throw new AbapException("PASSWORD_EXPIRED", "Password of user " + user + " has expired");
		}
	}

	/**
	 * SUSR_USER_CHANGE_PASSWORD_RFC: checks the old password (PASSWORD) and stores the new one
	 * (NEW_PASSWORD) for this run; the next logon needs it.
	 */
	private void changePassword(RfcBackend.Call call) throws AbapException {
		String client = call.connection.client;
		String user = bname(call);
		String newPassword = call.getText("NEW_PASSWORD");
		try {
			logon(client, user, call.getText("PASSWORD"), null);
		} catch (AbapException e) {
			throw new AbapException("PASSWORD_WRONG", "Old password of user " + user + " is incorrect");
		}
		if (newPassword.isEmpty()) {
			throw new AbapException("PASSWORD_NOT_ALLOWED", "The new password must not be empty");
		}
		synchronized (this) {
			changedPasswords.put(client + "." + user, newPassword);
		}
	}

	/** True the first time a transaction ID runs, so a transactional call runs only once. */
	synchronized boolean startTransaction(String tid) {
		return tid == null || transactions.add(tid);
	}

	synchronized void confirmTransaction(String tid) {
		transactions.remove(tid);
	}

	/** RFC_SYSTEM_INFO: the structure RFCSI of the repository, and the resource figures. */
	private void systemInfo(RfcBackend.Call call) {
		String host = data.getProperty("system.host");
		String id = data.getProperty("system.id");
		String[] values = {"011", "1100", "BIG", "IE3", host + "_" + id + "_00", host, id, id, host,
			data.getProperty("system.database"), release(call.connection), "stub", data.getProperty("system.opsys"), "0",
			"", "127.0.0.1", release(call.connection), host, ""};
		Map<String, String> rfcsi = new LinkedHashMap<>();
		StringBuilder image = new StringBuilder(200);
		List<Repository.Field> fields = repository.structures.get("RFCSI").fields;
		for (int i = 0; i < fields.size(); i++) {
			int length = fields.get(i).length;
			String v = (values[i].length() > length) ? values[i].substring(0, length) : values[i];
			rfcsi.put(fields.get(i).name, v);
			image.append(v);
			for (int k = v.length(); k < length; k++) {
				image.append(' ');
			}
		}
		call.setExportFields("RFCSI_EXPORT", rfcsi, image.toString());
		// These resource figures are fixed here, whereas an SAP system reports the current figures
		// of its application server.
		call.setExport("CURRENT_RESOURCES", 1);
		call.setExport("MAXIMAL_RESOURCES", 1);
		call.setExport("RECOMMENDED_DELAY", 0);
		call.setExport("RFC_LOGIN_COMPLETE", "X");
		call.setExport("DIALOG_USER_TYPE", "A");
	}

	/** BAPI_COMPANYCODE_GETLIST: the company codes of the data file, in code order; RETURN stays blank. */
	private void companyCodeGetList(RfcBackend.Call call) throws Exception {
		Map<String, String> codes = new TreeMap<>();
		for (String key : data.stringPropertyNames()) {
			if (key.startsWith("companycode.")) {
				codes.put(key.substring("companycode.".length()), data.getProperty(key));
			}
		}
		List<Map<String, String>> rows = new ArrayList<>();
		for (Map.Entry<String, String> e : codes.entrySet()) {
			Map<String, String> row = new HashMap<>();
			row.put("COMP_CODE", e.getKey());
			row.put("COMP_NAME", e.getValue());
			rows.add(row);
		}
		call.setRows("COMPANYCODE_LIST", rows);
	}

	/**
	 * BAPI_COMPANYCODE_GETDETAIL: the company code COMPANYCODEID with its name and the values of
	 * its companydata entries, set by field name into COMPANYCODE_DETAIL and COMPANYCODE_ADDRESS;
	 * an unknown code leaves them initial and gives a RETURN message of type E.
	 */
	private void companyCodeGetDetail(RfcBackend.Call call) {
		String code = call.getText("COMPANYCODEID");
		String name = data.getProperty("companycode." + code);
		Map<String, String> values = new HashMap<>();
		if (name == null) {
			values.put("TYPE", "E");
			values.put("MESSAGE", "Company code " + code + " does not exist");
			values.put("MESSAGE_V1", code);
			call.setExportFields("RETURN", values, null);
			return;
		}
		values.put("COMP_CODE", code);
		values.put("COMP_NAME", name);
		String prefix = "companydata." + code + ".";
		for (String key : data.stringPropertyNames()) {
			if (key.startsWith(prefix)) {
				values.put(key.substring(prefix.length()), data.getProperty(key));
			}
		}
		call.setExportFields("COMPANYCODE_DETAIL", values, null);
		call.setExportFields("COMPANYCODE_ADDRESS", values, null);
	}
}
