/*
 * Builds the request parameters that submit either a password or a one-time code on the
 * authentication route. The subclass and the back flag pick the status code, and the JSON body
 * pairs the token with the secret under a key matching the subclass.
 */
package com.teldavia.user.data.datasource.remote.registration

import org.json.JSONObject
import tr.com.welvavan.android.network.api.ServerRoute
import tr.com.welvavan.android.network.api.toJsonable
import tr.com.welvavan.api.network.apiParams

sealed class PasswordOrOtpRequest(private val token: String, private val passwordOrOtp: String, private val isBack: Boolean) {

    operator fun invoke(): Any {
        // Password and OTP requests differ only in status codes and the payload key
        val isPassword = this is Password
        return apiParams {
            token = ServerRoute.AuthenticationRoute.route
            // The four cases map to four codes: Password with isBack true gives 8, and Otp with
            // isBack false gives 2.
            statusCode = if (isPassword) {
                if (isBack) PASSWORD_BACK_STATUS_CODE else PASSWORD_STATUS_CODE
            } else if (isBack) {
                OTP_BACK_STATUS_CODE
            } else {
                OTP_STATUS_CODE
            }

            converter = JSONObject().apply {
                // The qualified this is required because, inside apiParams, a bare token resolves
                // to the builder's route field and not to this request's token.
                put(TOKEN, this@PasswordOrOtpRequest.token)
                put(if (isPassword) PASSWORD else OTP, passwordOrOtp)
            }.toJsonable()
        }
    }

    class Otp(token: String, otp: String, isBack: Boolean) : PasswordOrOtpRequest(token, otp, isBack)
    class Password(token: String, password: String, isBack: Boolean) : PasswordOrOtpRequest(token, password, isBack)

    private companion object {
        const val OTP_STATUS_CODE = 2
        const val OTP_BACK_STATUS_CODE = 7

        const val PASSWORD_STATUS_CODE = 3
        const val PASSWORD_BACK_STATUS_CODE = 8

        const val TOKEN = "token"
        const val OTP = "otp"
        const val PASSWORD = "password"
    }
}
