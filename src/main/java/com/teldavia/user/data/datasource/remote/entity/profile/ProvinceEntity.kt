package com.teldavia.user.data.datasource.remote.entity.profile

import z4.b_2

/**
 * Holds its country directly, ending the city, province and country chain.
 */
data class ProvinceEntity(
    val id: Int,
    @b_2("latin_name")
    val latinName: String,
    @b_2("name")
    val name: String,
    @b_2("country")
    val country: CountryEntity,
)
