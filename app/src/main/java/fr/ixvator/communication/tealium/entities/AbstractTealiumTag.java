/*
 * Keeps a mutable key-value map that subclasses fill and return as their data layer. Later puts on
 * the same key overwrite earlier ones.
 */
package fr.ixvator.communication.tealium.entities;

import java.util.HashMap;
import java.util.Map;

public class AbstractTealiumTag {

	protected Map<String, String> datalayer = new HashMap<>();

	public void addData(Map<String, String> data) {
		datalayer.putAll(data);
	}

	public void add(String key, String value) {
		datalayer.put(key, value);
	}


}
