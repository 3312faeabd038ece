package com.teldavia.user.data.datasource.remote.entity.profile

import z4.b_2

/**
 * All three fields are non-nullable, unlike most fields of ProfileEntity.
 */
data class OccupationEntity(
    @b_2("abbr")
    val abbr: String,
    @b_2("id")
    val id: Int,
    @b_2("title")
    val title: String
)
