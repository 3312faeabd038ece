/*
 * Gson builds this class from a JSON reply by its snake_case keys, and @Keep keeps the class and
 * its members from being removed or renamed, which Gson's reflection needs. Every property is
 * nullable, so a key missing from a reply leaves that property null.
 */
package com.teldavia.user.data.datasource.remote.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The fields fall into groups: existence, OTP and password lengths with step and token; access and
 * refresh tokens with expiry times, durations and server time; and account id, email and mobile.
 */
@Keep
data class VerifyEmailOrPhoneEntity(
    @field:JsonKey("exist") val exist: Boolean?,
    @field:JsonKey("otp_length") val otpLength: Int?,
    @field:JsonKey("password_length") val passwordLength: Int?,
    @field:JsonKey("step") val step: String?,
    @field:JsonKey("token") val token: String?,
    @field:JsonKey("password_needed") val passwordNeeded: Boolean?,
    @field:JsonKey("server_time") val serverTime: Long?,
    @field:JsonKey("access_token_duration") val accessTokenDuration: Int?,
    @field:JsonKey("access") val access: String?,
    @field:JsonKey("access_token_expire") val accessTokenExpire: Long?,
    @field:JsonKey("account_id") val accountId: Int?,
    @field:JsonKey("email") val email: String?,
    @field:JsonKey("mobile") val mobile: String?,
    @field:JsonKey("refresh") val refresh: String?,
    @field:JsonKey("refresh_token_expire") val refreshTokenExpire: Long?,
    @field:JsonKey("refresh_token_duration") val refreshTokenDuration: Int?
)
