/*
 * Gson fills this class from the mobile registration reply, matching the JSON keys otp_length and
 * token.
 */
package com.teldavia.user.data.datasource.remote.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class RegisterMobileResponseEntity(
    @field:JsonKey("otp_length") val otpLength: Int,
    @field:JsonKey("token") val token: String
)
