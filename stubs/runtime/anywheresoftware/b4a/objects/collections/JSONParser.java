// Stand-in for the B4A runtime's JSONParser: JSON text into MyMap objects, java.util.List arrays and plain values.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;

public class JSONParser {
	private JSONTokener tokener;

	public void Initialize(String text) {
		tokener = new JSONTokener(text);
	}

	public Map NextObject() throws Exception {
		Map m = new Map();
		m.setObject((Map.MyMap) convert(tokener.nextValue()));
		return m;
	}

	/** Whole numbers stay integers, so they print without ".0". */
	private static Object convert(Object o) throws Exception {
		if (o instanceof JSONObject) {
			JSONObject j = (JSONObject) o;
			Map.MyMap m = new Map.MyMap();
			for (Iterator<String> keys = j.keys(); keys.hasNext(); ) {
				String k = keys.next();
				m.put(k, convert(j.get(k)));
			}
			return m;
		}
		if (o instanceof JSONArray) {
			JSONArray a = (JSONArray) o;
			ArrayList<Object> l = new ArrayList<Object>();
			for (int i = 0; i < a.length(); i++)
				l.add(convert(a.get(i)));
			return l;
		}
		// Unlike B4A's JSONParser, which leaves numbers as org.json gives them, a whole double
		// such as 5.0 becomes the long 5.
		if (o instanceof Double && (Double) o == Math.rint((Double) o) && !Double.isInfinite((Double) o))
			return ((Double) o).longValue();
		return o == JSONObject.NULL ? null : o;
	}
}
