/*
 * Reads a JSON value as text, turning JSON null into "" and any other value into its toString
 * form; for example, the number 5 comes back as "5".
 */
package com.selritra.anheiguangnian.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class StringUtil {

	/**
	 * The value under the key as a String, "" for a JSON null; a missing key throws
	 * JSONException.
	 */
	public static String getJsonString(JSONObject jsonObj, String key) throws JSONException {
		Object value = jsonObj.get(key);
		return value == JSONObject.NULL ? "" : value.toString();
	}
}
