/*
 * Parses a response JSON string into ApiResponse using short keys. Only the status code is read
 * strictly. Every other field uses opt getters, so a missing field does not fail the parse. The
 * extra-data array becomes a String array, and the three nested objects are handed on as
 * JSONObject values.
 */
package tr.com.welvavan.android.network.api

import org.json.JSONObject

object ApiResponseCompanion {

    private const val STATUS_CODE_KEY = "status_code"
    private const val UNIQUE_TRAN_ID_KEY = "tr"
    private const val OP_CODE_KEY = "op"
    private const val SECURITY_CODE_KEY = "sc"
    private const val DESCRIPTION_KEY = "status_message"
    private const val SERVER_TIME_KEY = "sm"
    private const val AD_MESSAGE_KEY = "ad"
    private const val GAINED_POINT_KEY = "pi"
    private const val EXTRA_DATA_KEY = "ed"
    private const val JSON_EXTRA_DATA_KEY = "payload"
    private const val FAIL_JSON_EXTRA_DATA_KEY = "fj"
    private const val HOST_DATA_KEY = "hd"

    // Zero or negative numbers and empty strings are treated as absent (null)
    fun fromJson(jsonString: String): ApiResponse {
        // Malformed input throws JSONException here, before any field is read.
        val jsonObject = JSONObject(jsonString)
        // status_code is the one required key, and a missing or non-numeric value throws
        // JSONException.
        val statusCode = jsonObject.getInt(STATUS_CODE_KEY)
        // optLong gives 0 for a missing key, so a missing tr, "tr": 0 and "tr": -3 all give null.
        val uniqueTranId = jsonObject.optLong(UNIQUE_TRAN_ID_KEY).takeIf { it > 0 }
        val opCode = jsonObject.optInt(OP_CODE_KEY).takeIf { it > 0 }
        val securityCode = jsonObject.optInt(SECURITY_CODE_KEY).takeIf { it > 0 }
        // optString gives an empty string for a missing key.
        val description = jsonObject.optString(DESCRIPTION_KEY).takeIf { it.isNotEmpty() }
        val serverTime = jsonObject.optString(SERVER_TIME_KEY).takeIf { it.isNotEmpty() }
        val adMessage = jsonObject.optString(AD_MESSAGE_KEY).takeIf { it.isNotEmpty() }
        val gainPoint = jsonObject.optInt(GAINED_POINT_KEY).takeIf { it > 0 }

        val extraData = jsonObject.optJSONArray(EXTRA_DATA_KEY)?.run {
            // getString turns each element into a string, so [1,"a"] becomes ["1","a"].
            Array(length()) { getString(it) }
        }

        // optJSONObject gives null when the key is absent or its value is not an object.
        val jsonExtraData = jsonObject.optJSONObject(JSON_EXTRA_DATA_KEY)
        val failureJsonExtraData = jsonObject.optJSONObject(FAIL_JSON_EXTRA_DATA_KEY)
        val hostData = jsonObject.optJSONObject(HOST_DATA_KEY)

        return ApiResponse(
            statusCode,
            uniqueTranId,
            opCode,
            securityCode,
            description,
            serverTime,
            adMessage,
            gainPoint,
            extraData,
            jsonExtraData,
            failureJsonExtraData,
            hostData,
        )
    }
}
