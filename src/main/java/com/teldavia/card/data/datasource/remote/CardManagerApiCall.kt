/*
 * Declares one suspending call that sends NetworkRequestParams and returns a ResponseWrapper;
 * @Keep stops code shrinking from removing it.
 */
package com.teldavia.card.data.datasource.remote

import androidx.annotation.Keep
import tr.com.welvavan.android.network.http.ResponseWrapper
import tr.com.welvavan.api.network.NetworkRequestParams

@Keep
internal interface CardManagerApiCall {

    suspend fun cardManager(params: NetworkRequestParams): ResponseWrapper
}
