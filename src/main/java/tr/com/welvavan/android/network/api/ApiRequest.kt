/*
 * Holds the fields of an API request, but toJson writes only op_code and payload. toJson is final,
 * so subclasses cannot change this body.
 */
package tr.com.welvavan.android.network.api

import org.json.JSONObject

open class ApiRequest constructor(
    val tranId: Long?,
    val appId: String?,
    val clientId: String?,
    val deviceId: String?,
    val sessionId: String?,
    val userId: String?,
    val authToken: String?,
    clientTime: String?,
    val requestPath: String?,
    val requestMethod: String?,
    val timeoutSeconds: Int,
    val timestamp: Long,
    val metaData: MetaData,
    val opCode: Int,
    var headers: Array<String>?,
    var payload: JsonSerializable?,
    var fallbackPayload: JsonSerializable?,
    val retryPolicies: MutableList<ApiRetryPolicy>?,
) : JsonSerializable {

    final override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("op_code", opCode)
            // A null payload leaves the payload key out, since JSONObject.put removes a key given
            // null.
            put("payload", payload?.toJson())
        }
    }
}
