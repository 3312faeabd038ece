/*
 * Turns JSON text into plain collections: jsonArrayToList and jsonObjectToMap parse their string
 * and call each other on nested values, so nested arrays become ArrayLists and nested objects
 * HashMaps at any depth.
 */
package json

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * JSON to collection helpers, joined here from the merged app.util.interop.MockitoSupport
 * companion, where they stood with unrelated code.
 */
object JsonUtils {
    @JvmStatic
    @Throws(JSONException::class)
    fun jsonArrayToList(jsonString: String): ArrayList<Any> {
        val list = ArrayList<Any>()
        val jsonArray = JSONArray(jsonString)
        for (i in 0 until jsonArray.length()) {
            // Stays null when get fails, so the check below drops that entry and later entries
            // move down: a failing entry at index 1 of three gives a list of two.
            var value: Any? = null
            try {
                value = jsonArray.get(i)
            } catch (e: Exception) {
                // Unreadable entries are skipped.
            }
            if (value is JSONArray) {
                // The nested array is written back to text and parsed again by the recursive call.
                value = jsonArrayToList(value.toString())
            } else if (value is JSONObject) {
                value = jsonObjectToMap(value.toString())
            }
            if (value != null) list.add(value)
        }
        return list
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun jsonObjectToMap(jsonString: String): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        val settings = JSONObject(jsonString)
        settings.keys().forEach {
            // Unlike the array loop, a failing get here is not caught and ends the whole
            // conversion.
            var value = settings.get(it)
            if (value is JSONArray) {
                value = jsonArrayToList(value.toString())
            } else if (value is JSONObject) {
                value = jsonObjectToMap(value.toString())
            }
            map[it] = value
        }
        return map
    }
}
