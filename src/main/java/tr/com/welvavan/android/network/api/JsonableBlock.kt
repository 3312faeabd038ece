/*
 * Builds JSON by running the lambda on a new, empty JSONObject on each call.
 */
package tr.com.welvavan.android.network.api

import org.json.JSONObject

class JsonableBlock(private val block: (JSONObject) -> Unit) : JsonSerializable {
    override fun toJson(): JSONObject = JSONObject().also(block)
}
