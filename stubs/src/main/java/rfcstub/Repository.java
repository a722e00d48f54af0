package rfcstub;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the repository of the ABAP system: its dictionary structures, the interfaces of
 * its function modules, its function groups, its business object types and the application
 * components they are filed under, read from the plain file abap-repository.txt beside this class on the
 * classpath. Its metadata function modules describe them in the layouts the caller registered,
 * filling rows by field name.
 */
final class Repository {

	/** A field of a dictionary structure, or the type of a simple parameter (offset 0). */
	static final class Field {
		final String name, rollName, text;
		final char type;
		final int length, decimals, offset;

		Field(String name, char type, int length, int decimals, int offset, String rollName, String text) {
			this.name = name;
			this.type = type;
			this.length = length;
			this.decimals = decimals;
			this.offset = offset;
			this.rollName = rollName;
			this.text = text;
		}
	}

	/** A dictionary structure: its fields and its length. */
	static final class Structure {
		final String name, text;
		final List<Field> fields = new ArrayList<>();
		int length;

		Structure(String name, String text) {
			this.name = name;
			this.text = text;
		}
	}

	/** A parameter of a function module: class I, E, C or T, and its type as the file gives it. */
	static final class Parameter {
		final char paramClass;
		final String name, type, text;
		final boolean optional;

		Parameter(char paramClass, String name, String type, boolean optional, String text) {
			this.paramClass = paramClass;
			this.name = name;
			this.type = type;
			this.optional = optional;
			this.text = text;
		}
	}

	/** A function module: its function group, text and parameters. */
	static final class Function {
		final String name, group, text;
		final List<Parameter> parameters = new ArrayList<>();

		Function(String name, String group, String text) {
			this.name = name;
			this.group = group;
			this.text = text;
		}
	}

	/** A business object type: its name, text and the lines that describe its components. */
	static final class ObjectType {
		final String type, name, text;
		final List<String> lines = new ArrayList<>();

		ObjectType(String type, String name, String text) {
			this.type = type;
			this.name = name;
			this.text = text;
		}
	}

	/** A node of the business object tree: an application component and the object types filed under it. */
	static final class Component {
		final String id, parent, text;
		final List<String> objectTypes = new ArrayList<>();

		Component(String id, String parent, String text) {
			this.id = id;
			this.parent = parent;
			this.text = text;
		}
	}

	final Map<String, Structure> structures = new LinkedHashMap<>();
	final Map<String, Function> functions = new LinkedHashMap<>();
	final Map<String, ObjectType> objectTypes = new LinkedHashMap<>();
	/** The texts of the function groups, by group name. */
	final Map<String, String> groups = new LinkedHashMap<>();
	/** The application components of the business object tree, in file order. */
	final List<Component> components = new ArrayList<>();
	/** The fields that stand for a data element, by its name: the first field typed by it. */
	private final Map<String, Field> dataElements = new HashMap<>();

	/** Reads the repository file from the classpath. */
	Repository() throws IOException {
		try (InputStream in = Repository.class.getResourceAsStream("abap-repository.txt")) {
			if (in == null) {
				throw new IOException("rfcstub/abap-repository.txt is not on the classpath");
			}
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
			Structure structure = null;
			Function function = null;
			ObjectType objectType = null;
			Component component = null;
			for (String line; (line = reader.readLine()) != null;) {
				if (line.trim().isEmpty() || line.startsWith("#")) {
					continue;
				}
				String[] w = line.trim().split("\\s+", 5);
				if (!Character.isWhitespace(line.charAt(0))) {
					structure = null;
					function = null;
					objectType = null;
					component = null;
					if (w[0].equals("structure")) {
						structure = new Structure(w[1], rest(line, 2));
						structures.put(w[1], structure);
					} else if (w[0].equals("function")) {
						function = new Function(w[1], w[2], rest(line, 3));
						functions.put(w[1], function);
					} else if (w[0].equals("objecttype")) {
						objectType = new ObjectType(w[1], w[2], rest(line, 3));
						objectTypes.put(w[1], objectType);
					} else if (w[0].equals("group")) {
						groups.put(w[1], rest(line, 2));
					} else if (w[0].equals("component")) {
						component = new Component(w[1], w[2], rest(line, 3));
						components.add(component);
					}
				} else if (structure != null) {
					add(structure, w[0], w[1], (w.length > 2) ? w[2] : "", rest(line, 3));
				} else if (function != null) {
					function.parameters.add(new Parameter(w[0].charAt(0), w[1], w[2],
							w.length > 3 && w[3].equals("X"), rest(line, 4)));
				} else if (objectType != null) {
					objectType.lines.add(line.trim());
				} else if (component != null) {
					component.objectTypes.add(w[0]);
				}
			}
		}
	}

	/** The words of a line from the n-th on, or "". */
	private static String rest(String line, int n) {
		String[] w = line.trim().split("\\s+", n + 1);
		return (w.length > n) ? w[n] : "";
	}

	/** Appends a field, aligned as ABAP aligns integers and floats. */
	private void add(Structure s, String name, String type, String rollName, String text) {
		Field t = builtIn(name, type);
		int align = (t.type == 'I') ? 4 : (t.type == 'F') ? 8 : (t.type == 's') ? 2 : 1;
		int offset = (s.length + align - 1) / align * align;
		Field f = new Field(name, t.type, t.length, t.decimals, offset, rollName.equals("-") ? "" : rollName, text);
		s.fields.add(f);
		s.length = offset + f.length;
		if (!f.rollName.isEmpty()) {
			dataElements.putIfAbsent(f.rollName, f);
		}
	}

	/**
	 * The type of a simple parameter: a built-in type, a field of a structure (STRUCTURE-FIELD)
	 * or a data element; null for a structure.
	 */
	private Field simpleType(String type) {
		int dash = type.indexOf('-');
		if (dash > 0 && structures.containsKey(type.substring(0, dash))) {
			for (Field f : structures.get(type.substring(0, dash)).fields) {
				if (f.name.equals(type.substring(dash + 1))) {
					return f;
				}
			}
		}
		Field f = builtIn("", type);
		return (f != null) ? f : dataElements.get(type);
	}

	private Function function(String name) throws AbapSystem.AbapException {
		Function f = functions.get(name);
		if (f == null) {
			throw new AbapSystem.AbapException("FU_NOT_FOUND", "Function module " + name + " not found");
		}
		return f;
	}

	/** RFC_GET_FUNCTION_INTERFACE: a PARAMS row per parameter of FUNCNAME. */
	void functionInterface(RfcBackend.Call call) throws Exception {
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Parameter p : function(call.getText("FUNCNAME")).parameters) {
			Map<String, Object> row = new HashMap<>();
			Field t = simpleType(p.type);
			String[] ref = p.type.split("-", 2);
			row.put("PARAMCLASS", String.valueOf(p.paramClass));
			row.put("PARAMETER", p.name);
			row.put("TABNAME", (builtIn("", p.type) != null) ? "" : ref[0]);
			row.put("FIELDNAME", (ref.length > 1) ? ref[1] : "");
			row.put("EXID", (t == null) ? "u" : String.valueOf(t.type));
			row.put("POSITION", rows.size() + 1);
			row.put("INTLENGTH", (t == null) ? structures.get(p.type).length : t.length);
			row.put("DECIMALS", (t == null) ? 0 : t.decimals);
			row.put("PARAMTEXT", p.text);
			rows.add(row);
		}
		call.setRows("PARAMS", rows);
	}

	/** RPY_FUNCTIONMODULE_READ: the parameters of FUNCTIONNAME by class, with OPTIONAL and TYP. */
	void functionModuleRead(RfcBackend.Call call) throws Exception {
		Map<Character, List<Map<String, Object>>> tables = new HashMap<>();
		for (char c : "ICET".toCharArray()) {
			tables.put(c, new ArrayList<>());
		}
		for (Parameter p : function(call.getText("FUNCTIONNAME")).parameters) {
			Map<String, Object> row = new HashMap<>();
			row.put("PARAMETER", p.name);
			row.put("OPTIONAL", p.optional ? "X" : "");
			row.put("TYP", p.type);
			tables.get(p.paramClass).add(row);
		}
		// Only the four parameter tables are filled; the exceptions of the function module, which
		// RPY_FUNCTIONMODULE_READ in an ABAP system lists in EXCEPTION_LIST, are never given.
		call.setRows("IMPORT_PARAMETER", tables.get('I'));
		call.setRows("CHANGING_PARAMETER", tables.get('C'));
		call.setRows("EXPORT_PARAMETER", tables.get('E'));
		call.setRows("TABLES_PARAMETER", tables.get('T'));
	}

	/** RFC_FUNCTION_DOCU_GET: the text of FUNCNAME, then one text per parameter. */
	void functionDocumentation(RfcBackend.Call call) throws Exception {
		Function f = function(call.getText("FUNCNAME"));
		List<Map<String, Object>> rows = new ArrayList<>();
		rows.add(docuLine(f, "", "", f.text));
		for (Parameter p : f.parameters) {
			rows.add(docuLine(f, String.valueOf(p.paramClass), p.name, p.text));
		}
		call.setRows("FUNCDOCU", rows);
	}

	private static Map<String, Object> docuLine(Function f, String paramClass, String parameter, String text) {
		Map<String, Object> row = new HashMap<>();
		row.put("FUNCNAME", f.name);
		row.put("PARAMCLASS", paramClass);
		row.put("PARAMETER", parameter);
		row.put("TDFORMAT", "AS");
		row.put("TDLINE", text);
		return row;
	}

	private Structure structure(String name) throws AbapSystem.AbapException {
		Structure s = structures.get(name);
		if (s == null) {
			throw new AbapSystem.AbapException("NOT_FOUND", "Structure " + name + " not found");
		}
		return s;
	}

	/**
	 * DDIF_FIELDINFO_GET: DFIES_TAB with the fields of the structure TABNAME (only FIELDNAME if
	 * given) and DFIES_WA with that single field, or with the data element TABNAME.
	 */
	void fieldInfo(RfcBackend.Call call) throws Exception {
		String name = call.getText("TABNAME");
		String fieldName = call.getText("FIELDNAME");
		Field element = dataElements.get(name);
		if (!structures.containsKey(name) && element != null) {
			Map<String, Object> row = dfies(name, 0, element);
			row.put("FIELDNAME", "");
			call.setExportFields("DFIES_WA", row, null);
			return;
		}
		List<Map<String, Object>> rows = new ArrayList<>();
		List<Field> fields = structure(name).fields;
		for (int i = 0; i < fields.size(); i++) {
			if (fieldName.isEmpty() || fieldName.equals(fields.get(i).name)) {
				rows.add(dfies(name, i + 1, fields.get(i)));
			}
		}
		if (!fieldName.isEmpty()) {
			if (rows.isEmpty()) {
				throw new AbapSystem.AbapException("NOT_FOUND", "Field " + name + "-" + fieldName + " not found");
			}
			call.setExportFields("DFIES_WA", rows.get(0), null);
		}
		call.setRows("DFIES_TAB", rows);
	}

	/** A DFIES row: the field at its position in the structure. */
	static Map<String, Object> dfies(String structure, int position, Field f) {
		Map<String, Object> row = new HashMap<>();
		row.put("TABNAME", structure);
		row.put("FIELDNAME", f.name);
		// LANGU is always E here; DDIF_FIELDINFO_GET in an ABAP system takes the language from its
		// LANGU import.
		row.put("LANGU", "E");
		row.put("POSITION", position);
		row.put("OFFSET", f.offset);
		row.put("ROLLNAME", f.rollName);
		row.put("INTLEN", f.length);
		row.put("DECIMALS", f.decimals);
		row.put("INTTYPE", String.valueOf(f.type));
		row.put("FIELDTEXT", f.text);
		return row;
	}

	/** RFC_GET_STRUCTURE_DEFINITION: the fields of TABNAME and its length. */
	void structureDefinition(RfcBackend.Call call) throws Exception {
		Structure s = structure(call.getText("TABNAME"));
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Field f : s.fields) {
			Map<String, Object> row = new HashMap<>();
			row.put("TABNAME", s.name);
			row.put("FIELDNAME", f.name);
			row.put("POSITION", rows.size() + 1);
			row.put("OFFSET", f.offset);
			row.put("INTLENGTH", f.length);
			row.put("DECIMALS", f.decimals);
			row.put("EXID", String.valueOf(f.type));
			rows.add(row);
		}
		call.setExport("TABLENGTH", s.length);
		call.setRows("FIELDS", rows);
	}

	/** A built-in type (C30, N6, D, T, X16, P8.2, F, I, s or b) as a field at offset 0, else null. */
	private static Field builtIn(String name, String type) {
		String size = type.substring(1);
		int length = 0, decimals = 0;
		switch (type.charAt(0)) {
			case 'C':
			case 'N':
			case 'X':
				if (!size.matches("\\d+")) {
					return null;
				}
				length = Integer.parseInt(size);
				break;
			case 'P':
				if (!size.matches("\\d+\\.\\d+")) {
					return null;
				}
				length = Integer.parseInt(size.substring(0, size.indexOf('.')));
				decimals = Integer.parseInt(size.substring(size.indexOf('.') + 1));
				break;
			case 'D':
			case 'F':
				length = 8;
				break;
			case 'T':
				length = 6;
				break;
			case 'I':
				length = 4;
				break;
			case 's':
				length = 2;
				break;
			case 'b':
				length = 1;
				break;
			default:
				return null;
		}
		boolean sized = "CNXP".indexOf(type.charAt(0)) >= 0;
		return (sized == size.isEmpty()) ? null : new Field(name, type.charAt(0), length, decimals, 0, "", "");
	}
}
