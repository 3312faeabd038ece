/*
 * Contract for objects that turn themselves into a JSONObject and may throw JSONException.
 */
package tr.com.welvavan.android.network.api;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonSerializable {
    JSONObject toJson() throws JSONException;
}
