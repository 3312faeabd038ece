/*
 * Holds a server reply with an exist flag, OTP and password lengths, a step string, a token and a
 * password_needed flag.
 */
package com.teldavia.user.data.datasource.remote.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class EmailRegistrationDto(
    @JsonKey("exist")
    val exist: Boolean,
    @JsonKey("otp_length")
    val otpLength: Int,
    @JsonKey("password_length")
    val passwordLength: Int,
    @JsonKey("step")
    val step: String,
    @JsonKey("token")
    val token: String,
    @JsonKey("password_needed")
    val passwordNeeded: Boolean
)
