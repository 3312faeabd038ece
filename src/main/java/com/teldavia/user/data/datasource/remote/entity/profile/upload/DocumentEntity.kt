package com.teldavia.user.data.datasource.remote.entity.profile.upload

import z4.b_2

/**
 * updatedAt is typed Any, so callers must check its runtime type before use.
 */
data class DocumentEntity(
    @b_2("content_type") val contentType: String,
    @b_2("created_at") val createdAt: String,
    @b_2("document_type") val documentType: String,
    @b_2("file_name") val fileName: String,
    @b_2("id") val id: Long,
    @b_2("profile_id") val profileId: Int,
    @b_2("size") val size: Int,
    @b_2("updated_at") val updatedAt: Any
)
