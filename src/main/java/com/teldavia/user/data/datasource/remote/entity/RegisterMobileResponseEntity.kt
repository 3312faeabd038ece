package com.teldavia.user.data.datasource.remote.entity

import androidx.annotation.Keep
import json.JsonKey

@Keep
data class RegisterMobileResponseEntity(
    @field:JsonKey("otp_length") val otpLength: Int,
    @field:JsonKey("token") val token: String
)
