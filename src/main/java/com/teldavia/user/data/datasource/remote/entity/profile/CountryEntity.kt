package com.teldavia.user.data.datasource.remote.entity.profile

import z4.b_2

/**
 * phonePrefix is a String, so any leading plus sign or zeros stay as given.
 */
data class CountryEntity(
    @b_2("id")
    val id: Int,
    @b_2("latin_name")
    val latinName: String,
    @b_2("name")
    val name: String,
    @b_2("phone_prefix")
    val phonePrefix: String
)
