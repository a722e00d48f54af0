package rfcstub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the business object repository of the ABAP system: the object types of the
 * {@link Repository} with the components their lines describe (keys, attributes, API methods
 * with the parameters of their function modules, documentation), answered by
 * SWO_QUERY_OBJTYPE_INFO and RPY_OBJECTTYPE_READ. A component's row carries the field names
 * of both modules' layouts (VERB and KEYFIELD, ELEMENT and PARAMETER, ...); each layout takes
 * the names it has.
 */
final class BusinessObjects {

	/** The rows of an object type's components, by kind. */
	private static final class Components {
		final List<Map<String, Object>> keys = new ArrayList<>(), attributes = new ArrayList<>(),
				methods = new ArrayList<>(), parameters = new ArrayList<>(), documentation = new ArrayList<>();
		String date = "", time = "";
	}

	private final Repository repository;

	BusinessObjects(Repository repository) {
		this.repository = repository;
	}

	/** A row of the given field names and values: name, value, name, value, ... */
	private static Map<String, Object> row(Object... namesAndValues) {
		Map<String, Object> row = new HashMap<>();
		for (int i = 0; i < namesAndValues.length; i += 2) {
			row.put((String) namesAndValues[i], namesAndValues[i + 1]);
		}
		return row;
	}

	/** The object type named by an import, or NOT_FOUND. */
	private Repository.ObjectType objectType(RfcBackend.Call call, String parameter) throws AbapSystem.AbapException {
		String name = call.getText(parameter);
		Repository.ObjectType t = repository.objectTypes.get(name);
		if (t == null) {
			throw new AbapSystem.AbapException("NOT_FOUND", "Object type " + name + " not found");
		}
		return t;
	}

	/** The components of an object type, read from its lines (format in abap-repository.txt). */
	private Components components(Repository.ObjectType t) {
		Components c = new Components();
		List<String> keyNames = new ArrayList<>();
		for (String line : t.lines) {
			String[] w = line.split("\\s+", line.startsWith("method") ? 5 : line.startsWith("doc") ? 2 : 4);
			String name = w[1].toUpperCase();
			if (w[0].equals("changed")) {
				c.date = w[1];
				c.time = w[2];
			} else if (w[0].equals("key") || w[0].equals("attribute")) {
				String[] ref = w[2].split("-", 2);
				Map<String, Object> row = row("OBJTYPE", t.type, "LOBJTYPE", t.type, "VERB", name, "EDITELEM", w[1],
						"SHORTTEXT", w[3], "REFSTRUCT", ref[0], "REFFIELD", ref[1]);
				if (w[0].equals("key")) {
					row.put("KEYFIELD", name);
					row.put("VERBTYPE", "K");
					c.keys.add(row);
					keyNames.add(name);
				} else {
					row.put("ATTRIBUTE", name);
					row.put("VERBTYPE", "A");
					row.put("REFTYPE", "D");
					c.attributes.add(row);
				}
			} else if (w[0].equals("method")) {
				c.methods.add(row("OBJTYPE", t.type, "LOBJTYPE", t.type, "VERB", name, "METHOD", name, "VERBTYPE", "M",
						"EDITELEM", w[1], "SHORTTEXT", w[4], "CLASSVERB", w[3].equals("class") ? "X" : "",
						"ABAPNAME", w[2], "ISAPI", "X"));
			} else if (w[0].equals("doc")) {
				c.documentation.add(row("TDFORMAT", "AS", "TDLINE", w[1]));
			}
		}
		for (Map<String, Object> method : c.methods) {
			for (Repository.Parameter p : repository.functions.get((String) method.get("ABAPNAME")).parameters) {
				if (!keyNames.contains(p.name)) {
					String name = p.name.replace("_", "");
					c.parameters.add(row("OBJTYPE", t.type, "LOBJTYPE", t.type, "VERB", method.get("VERB"),
							"METHOD", method.get("VERB"), "ELEMENT", name, "PARAMETER", name, "SHORTTEXT", p.text,
							"FUNCPNAME", p.name, "OBLIGIMP", (p.optional || p.paramClass == 'E') ? "" : "X"));
				}
			}
		}
		return c;
	}

	/**
	 * SWO_QUERY_OBJTYPE_INFO: BASEDATA with the last change, VERBS with the keys (K), attributes
	 * (A) and methods (M) of OBJTYPE, PARAMETERS with the parameters of its methods.
	 */
	void queryObjectTypeInfo(RfcBackend.Call call) throws Exception {
		Repository.ObjectType t = objectType(call, "OBJTYPE");
		Components c = components(t);
		call.setExportFields("BASEDATA", row("OBJTYPE", t.type, "EDITELEM", t.name, "SHORTTEXT", t.text,
				"CHAN_DATE", c.date, "CHAN_TIME", c.time), null);
		List<Map<String, Object>> verbs = new ArrayList<>(c.keys);
		verbs.addAll(c.attributes);
		verbs.addAll(c.methods);
		call.setRows("VERBS", verbs);
		call.setRows("PARAMETERS", c.parameters);
	}

	/**
	 * RPY_OBJECTTYPE_READ: OBJECTTYPE_INFO with the last change, and the KEYFIELDS, ATTRIBUTES,
	 * METHODS, METHODPARAMS and SAPSCRIPT_DOCUMENTATION of OBJECTTYPE_ID (it has no EVENTS).
	 */
	void readObjectType(RfcBackend.Call call) throws Exception {
		Repository.ObjectType t = objectType(call, "OBJECTTYPE_ID");
		Components c = components(t);
		call.setExportFields("OBJECTTYPE_INFO", row("OBJTYPE", t.type, "EDITELEM", t.name, "SHORTTEXT", t.text,
				"LSTDATE", c.date, "LSTTIME", c.time), null);
		call.setRows("KEYFIELDS", c.keys);
		call.setRows("ATTRIBUTES", c.attributes);
		call.setRows("METHODS", c.methods);
		call.setRows("METHODPARAMS", c.parameters);
		call.setRows("SAPSCRIPT_DOCUMENTATION", c.documentation);
	}
}
