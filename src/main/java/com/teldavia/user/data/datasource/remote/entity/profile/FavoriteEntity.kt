package com.teldavia.user.data.datasource.remote.entity.profile

import com.teldavia.user.data.datasource.remote.entity.profile.upload.DocumentEntity
import z4.b_2

/**
 * Every field defaults to null, so an instance can be built with no arguments. Check each value
 * before use.
 */
data class FavoriteEntity(
    @b_2("documents")
    var documents: List<DocumentEntity>? = null,
    @b_2("email")
    var email: String? = null,
    @b_2("first_name")
    var firstName: String? = null,
    @b_2("id")
    var id: Long? = null,
    @b_2("last_name")
    var lastName: String? = null,
    @b_2("mobile")
    var mobile: String? = null
)
