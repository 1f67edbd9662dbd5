/*
 * Declares a value that pairs a string id with a JSON data object.
 */
package app.events;

import org.json.JSONObject;

public interface IdentifiedData {
    String getId();
    JSONObject getData();
}
