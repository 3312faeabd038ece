package com.teldavia.user.data.datasource.remote.entity

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Nested inside Message. It holds texts, an image, a call_to_action string, a type string, and the
 * flags internal_browser and is_deep_link. Gson fills it from snake_case keys.
 */
data class MessageContract(
    @JsonKey("body")
    val body: String,
    @JsonKey("button_title")
    val buttonTitle: String,
    @JsonKey("call_to_action")
    val callToAction: String,
    @JsonKey("image")
    val image: String,
    @JsonKey("internal_browser")
    val internalBrowser: Boolean,
    @JsonKey("is_deep_link")
    val isDeepLink: Boolean,
    @JsonKey("title")
    val title: String,
    @JsonKey("type")
    val type: String
)
