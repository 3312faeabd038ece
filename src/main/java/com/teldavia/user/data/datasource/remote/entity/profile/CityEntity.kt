package com.teldavia.user.data.datasource.remote.entity.profile

import z4.b_2

/**
 * A city nests its province, which nests its country, giving the full chain.
 */
data class CityEntity(
    @b_2("id")
    val id: Int,
    @b_2("latin_name")
    val latinName: String,
    @b_2("name")
    val name: String,
    @b_2("province")
    val province: ProvinceEntity,
)
