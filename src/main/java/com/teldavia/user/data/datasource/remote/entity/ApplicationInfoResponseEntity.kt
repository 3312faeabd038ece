/*
 * Holds the server's JSON about the app's latest version and a possible offer. Gson maps each
 * snake_case key onto a property.
 */
package com.teldavia.user.data.datasource.remote.entity

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Only force, hasOffer and lastVersion are declared non-nullable; the text and link fields may be
 * absent.
 */
data class ApplicationInfoResponseEntity(
    @JsonKey("action_title")
    val actionTitle: String?,
    @JsonKey("description")
    val description: String?,
    @JsonKey("force")
    val force: Boolean,
    @JsonKey("has_offer")
    val hasOffer: Boolean,
    @JsonKey("image")
    val image: String?,
    @JsonKey("last_version")
    val lastVersion: String,
    @JsonKey("link")
    val link: String?,
    @JsonKey("title")
    val title: String?
)
