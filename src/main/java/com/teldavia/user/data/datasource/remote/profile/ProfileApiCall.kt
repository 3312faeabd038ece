/*
 * Declares the single suspending profile call, taking prepared NetworkRequestParams and returning
 * the raw ResponseWrapper, with @Keep preserving it from shrinking.
 */
package com.teldavia.user.data.datasource.remote.profile

import androidx.annotation.Keep
import tr.com.welvavan.android.network.http.ResponseWrapper
import tr.com.welvavan.api.network.NetworkRequestParams

@Keep
internal interface ProfileApiCall {

    suspend fun profile(params: NetworkRequestParams): ResponseWrapper
}
