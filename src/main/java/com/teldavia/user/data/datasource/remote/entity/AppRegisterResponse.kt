/*
 * Carries the single JSON integer app_id, which Gson reads into appId.
 */
package com.teldavia.user.data.datasource.remote.entity

import com.google.gson.annotations.SerializedName as JsonKey

data class AppRegisterResponse(
    @JsonKey("app_id")
    val appId: Int
)
