/*
 * Holds a server reply with access and refresh tokens, each with its own expiry and duration, plus
 * server time, account id and email.
 */
package com.teldavia.user.data.datasource.remote.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class PinCodeResponseDto(
    @JsonKey("server_time")
    val serverTime: Long,
    @JsonKey("access_token_duration")
    val accessTokenDuration: Int,
    @JsonKey("access")
    val access: String,
    @JsonKey("access_token_expire")
    val accessTokenExpire: Long,
    @JsonKey("account_id")
    val accountId: Int,
    @JsonKey("email")
    val email: String,
    @JsonKey("refresh")
    val refresh: String,
    @JsonKey("refresh_token_expire")
    val refreshTokenExpire: Long,
    @JsonKey("refresh_token_duration")
    val refreshTokenDuration: Int
)
