package tr.com.welvavan.android.network.api

import org.json.JSONObject

/**
 * Wraps this object as a request payload.
 */
fun JSONObject.toJsonable(): JsonSerializable = JsonableJsonObject(this)
