/*
 * Describes a favorite contact attached to a profile, including that contact's uploaded documents.
 */
package com.teldavia.user.data.datasource.remote.entity.profile

import com.teldavia.user.data.datasource.remote.entity.profile.upload.DocumentEntity
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every property is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor that builds an empty instance.
 */
data class FavoriteEntity(
    @JsonKey("documents")
    var documents: List<DocumentEntity>? = null,
    @JsonKey("email")
    var email: String? = null,
    @JsonKey("first_name")
    var firstName: String? = null,
    @JsonKey("id")
    var id: Long? = null,
    @JsonKey("last_name")
    var lastName: String? = null,
    @JsonKey("mobile")
    var mobile: String? = null
)
