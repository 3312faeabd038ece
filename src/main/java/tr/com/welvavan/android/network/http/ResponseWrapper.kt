/*
 * Pairs an optional API response with an optional timestamped error key.
 */
package tr.com.welvavan.android.network.http

import app.model.TimestampedKey
import tr.com.welvavan.android.network.api.ApiResponse

data class ResponseWrapper(
    val apiResponse: ApiResponse?,
    val apiCallError: TimestampedKey?,
)
