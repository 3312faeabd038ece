/*
 * Declares the suspending call that sends built registration parameters and returns the wrapped
 * server response; @Keep stops shrinking from removing it.
 */
package com.teldavia.user.data.datasource.remote.registration

import androidx.annotation.Keep
import tr.com.welvavan.android.network.http.ResponseWrapper
import tr.com.welvavan.api.network.ErrorListener
import tr.com.welvavan.api.network.NetworkRequestParams

@Keep
interface RegistrationApiCall {

    @ErrorListener
    suspend fun registration(params: NetworkRequestParams): ResponseWrapper

}
