/*
 * Holds one uploaded profile document as Gson reads it, each property bound through the JsonKey
 * alias to a snake_case JSON field.
 */
package com.teldavia.user.data.datasource.remote.entity.profile.upload

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * updatedAt is typed Any, so Gson keeps whatever JSON value type arrives.
 */
data class DocumentEntity(
    @JsonKey("content_type") val contentType: String,
    @JsonKey("created_at") val createdAt: String,
    @JsonKey("document_type") val documentType: String,
    @JsonKey("file_name") val fileName: String,
    @JsonKey("id") val id: Long,
    @JsonKey("profile_id") val profileId: Int,
    @JsonKey("size") val size: Int,
    @JsonKey("updated_at") val updatedAt: Any
)
