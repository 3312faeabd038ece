/*
 * Parses a financial response string into FinancialApiResponse. The common fields come from
 * ApiResponseCompanion.fromJson on the same string, so the text is parsed twice. Each common field
 * is then copied across in constructor order.
 */
package tr.com.welvavan.android.network.api

import org.json.JSONObject

object FinancialApiResponseCompanion {

    private const val REFERENCE_NUMBER_KEY = "rn"
    private const val CHALLENGE_DATA_KEY = "cd"
    private const val DESCRIPTION_TEXT_KEY = "tb"

    private const val AMOUNT_KEY = "am"
    private const val AMOUNT_SCALE_KEY = "as"

    private const val FAILURE_ATTEMPT_COUNT_KEY = "attfa"
    private const val ATTEMPT_COUNT_KEY = "atten"

    fun fromJson(jsonString: String): FinancialApiResponse {
        // Malformed JSON throws JSONException here, before the shared parse runs.
        val jsonObject = JSONObject(jsonString)
        // Throws JSONException when status_code is missing, because ApiResponseCompanion.fromJson
        // reads it strictly.
        val apiResponse = ApiResponseCompanion.fromJson(jsonString)
        // The following values are read but not passed on to the result
        val challengeReference = jsonObject.optString(REFERENCE_NUMBER_KEY)
        val challengeData = jsonObject.optString(CHALLENGE_DATA_KEY)
        val smsDescription = jsonObject.optString(DESCRIPTION_TEXT_KEY)

        val amount = jsonObject.optLong(AMOUNT_KEY, -1L)
        val scale = jsonObject.optString(AMOUNT_SCALE_KEY)
        val failureAttemptCount = jsonObject.optString(FAILURE_ATTEMPT_COUNT_KEY)
        val attemptCount = jsonObject.optString(ATTEMPT_COUNT_KEY)

        // Only the common ApiResponse fields reach the result, and their order must match the
        // FinancialApiResponse constructor.
        return FinancialApiResponse(
            apiResponse.status,
            apiResponse.uniqueTranId,
            apiResponse.opCode,
            apiResponse.securityCode,
            apiResponse.description,
            apiResponse.serverTime,
            apiResponse.adMessage,
            apiResponse.gainedPoint,
            apiResponse.extraData,
            apiResponse.jsonExtraData,
            apiResponse.failureJsonExtraData,
            apiResponse.hostData
        )
    }
}
