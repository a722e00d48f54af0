package rfcstub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

/**
 * Stand-in for the catalog modules of the ABAP system: the business object tree, the search for
 * function modules and function groups, and the help values of the fields of BAPI parameters.
 * It answers from the {@link Repository} (application components and the object types filed
 * under them, function modules and groups, check table structures) and from the data file
 * abap-system.properties (the check table column that gives a field's help values, and the rows
 * of the check tables), filling rows by field name.
 */
final class Catalog {

	private final Repository repository;
	private final Properties data;

	Catalog(Repository repository, Properties data) {
		this.repository = repository;
		this.data = data;
	}

	/**
	 * RPY_BOR_TREE_INIT: BOR_TREE with the application components and the object types filed
	 * under them, depth first from the root. Each row names its parent, first child and next
	 * sibling by ID (0 for none); an object type's row has the type in NAME and INT_ID and the
	 * object name in EXT_NAME. When OBJECT_TYPE_ID_SET holds types, only those object types are in.
	 */
	void borTree(RfcBackend.Call call) throws Exception {
		Set<String> wanted = new HashSet<>();
		for (Map<String, Object> row : call.getRows("OBJECT_TYPE_ID_SET")) {
			wanted.add(row.get("OBJTYPE_ID").toString());
		}
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Repository.Component c : repository.components) {
			if (c.parent.equals("-")) {
				component(rows, c, 0, 0, wanted);
			}
		}
		call.setRows("BOR_TREE", rows);
	}

	/** Appends the row of a component, then its object types and its subcomponents; returns its row. */
	private Map<String, Object> component(List<Map<String, Object>> rows, Repository.Component c, int level,
			int parent, Set<String> wanted) {
		Map<String, Object> row = node(rows, "APPL", c.id, level, parent, "", "", c.text);
		int id = rows.size();
		Map<String, Object> previous = null;
		for (String type : c.objectTypes) {
			Repository.ObjectType t = repository.objectTypes.get(type);
			if (wanted.isEmpty() || wanted.contains(type)) {
				previous = link(row, previous, node(rows, "BOBJ", type, level + 1, id, type, t.name, t.text));
			}
		}
		for (Repository.Component sub : repository.components) {
			if (sub.parent.equals(c.id)) {
				previous = link(row, previous, component(rows, sub, level + 1, id, wanted));
			}
		}
		return row;
	}

	/** Appends a row of BOR_TREE with the next ID. */
	private static Map<String, Object> node(List<Map<String, Object>> rows, String type, String name, int level,
			int parent, String intId, String extName, String text) {
		Map<String, Object> row = new HashMap<>();
		row.put("ID", rows.size() + 1);
		row.put("TYPE", type);
		row.put("NAME", name);
		row.put("LEVEL", level);
		row.put("PARENT", parent);
		row.put("INT_ID", intId);
		row.put("EXT_NAME", extName);
		row.put("SHORT_TEXT", text);
		rows.add(row);
		return row;
	}

	/** Links a child to its parent as first child, or to the previous child as next sibling; returns the child. */
	private static Map<String, Object> link(Map<String, Object> parent, Map<String, Object> previous,
			Map<String, Object> child) {
		if (previous == null) {
			parent.put("CHILD", child.get("ID"));
		} else {
			previous.put("NEXT", child.get("ID"));
		}
		return child;
	}

	/** SWO_QUERY_API_OBJTYPES: OBJTYPES with every business object type of the repository. */
	void apiObjectTypes(RfcBackend.Call call) throws Exception {
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Repository.ObjectType t : repository.objectTypes.values()) {
			Map<String, Object> row = new HashMap<>();
			row.put("OBJTYPE", t.type);
			row.put("OBJNAME", t.name);
			row.put("SHORTTEXT", t.text);
			rows.add(row);
		}
		call.setRows("OBJTYPES", rows);
	}

	/** RFC_FUNCTION_SEARCH: FUNCTIONS with the function modules whose name matches FUNCNAME and group GROUPNAME. */
	void functionSearch(RfcBackend.Call call) throws Exception {
		String name = call.getText("FUNCNAME");
		String group = call.getText("GROUPNAME");
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Repository.Function f : repository.functions.values()) {
			if (matches(name, f.name) && matches(group, f.group)) {
				Map<String, Object> row = new HashMap<>();
				row.put("FUNCNAME", f.name);
				row.put("GROUPNAME", f.group);
				row.put("STEXT", f.text);
				rows.add(row);
			}
		}
		call.setRows("FUNCTIONS", rows);
	}

	/** RFC_GROUP_SEARCH: GROUPS with the function groups whose name matches GROUPNAME, and their texts. */
	void groupSearch(RfcBackend.Call call) throws Exception {
		String group = call.getText("GROUPNAME");
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map.Entry<String, String> g : repository.groups.entrySet()) {
			if (matches(group, g.getKey())) {
				Map<String, Object> row = new HashMap<>();
				row.put("GROUPNAME", g.getKey());
				row.put("STEXT", g.getValue());
				rows.add(row);
			}
		}
		call.setRows("GROUPS", rows);
	}

	/** A name pattern: * stands for any characters; a blank pattern matches every name. */
	private static boolean matches(String pattern, String name) {
		return pattern.isEmpty() || name.matches(Pattern.quote(pattern).replace("*", "\\E.*\\Q"));
	}

	/**
	 * BAPI_HELPVALUES_GET: the help values of FIELD (blank for a simple parameter) of PARAMETER of
	 * METHOD of the object OBJNAME (blank: the name of the object type OBJTYPE), from the check
	 * table column the data file names for it: HELPVALUES with each row of the
	 * check table as text, VALUES_FOR_FIELD with the column's value in each row, and
	 * DESCRIPTION_FOR_HELPVALUES with the check table's fields (offset and length in the text).
	 * For a field without help values RETURN holds an error message and the tables stay empty.
	 */
	void helpValues(RfcBackend.Call call) throws Exception {
		Repository.ObjectType type = repository.objectTypes.get(call.getText("OBJTYPE"));
		String key = (call.getText("OBJNAME").isEmpty() && type != null ? type.name : call.getText("OBJNAME")) + "."
				+ call.getText("METHOD") + "." + call.getText("PARAMETER")
				+ (call.getText("FIELD").isEmpty() ? "" : "." + call.getText("FIELD"));
		String column = data.getProperty("helpvalues." + key);
		if (column == null) {
			Map<String, Object> message = new HashMap<>();
			message.put("TYPE", "E");
			message.put("MESSAGE", "No help values for " + key);
			call.setExportFields("RETURN", message, null);
			return;
		}
		String[] ref = column.trim().split("-", 2);
		List<Repository.Field> fields = repository.structures.get(ref[0]).fields;
		List<Map<String, Object>> description = new ArrayList<>();
		for (int i = 0; i < fields.size(); i++) {
			Map<String, Object> d = Repository.dfies(ref[0], i + 1, fields.get(i));
			d.put("LENG", fields.get(i).length);
			description.add(d);
		}
		List<Map<String, Object>> helpValues = new ArrayList<>();
		List<Map<String, Object>> values = new ArrayList<>();
		String line;
		for (int n = 1; (line = row(ref[0], n)) != null; n++) {
			String[] v = line.split("\\|");
			StringBuilder image = new StringBuilder();
			for (int i = 0; i < fields.size(); i++) {
				image.append(String.format("%-" + fields.get(i).length + "s", v[i].trim()));
				if (fields.get(i).name.equals(ref[1])) {
					values.add(Map.of("VALUES", v[i].trim()));
				}
			}
			helpValues.add(Map.of("HELPVALUES", image.toString()));
		}
		call.setRows("HELPVALUES", helpValues);
		call.setRows("VALUES_FOR_FIELD", values);
		call.setRows("DESCRIPTION_FOR_HELPVALUES", description);
	}

	/**
	 * Row n (1, 2, ...) of a check table: its table entry, or for a table the data file links to
	 * entries (table.T001=companycode) the n-th of those entries in key order, as key|value; null
	 * past the last row.
	 */
	private String row(String table, int n) {
		String prefix = data.getProperty("table." + table);
		if (prefix == null) {
			return data.getProperty("table." + table + "." + n);
		}
		for (String key : new TreeSet<>(data.stringPropertyNames())) {
			if (key.startsWith(prefix + ".") && --n == 0) {
				return key.substring(prefix.length() + 1) + "|" + data.getProperty(key);
			}
		}
		return null;
	}
}
