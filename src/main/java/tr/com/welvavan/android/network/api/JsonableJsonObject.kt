/*
 * Wraps an existing JSONObject, and toJson returns that same instance each time.
 */
package tr.com.welvavan.android.network.api

import org.json.JSONObject

class JsonableJsonObject(private val jsonObject: JSONObject) : JsonSerializable {
    override fun toJson(): JSONObject = jsonObject
}
