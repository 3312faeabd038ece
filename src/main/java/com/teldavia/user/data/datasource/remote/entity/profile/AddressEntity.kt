package com.teldavia.user.data.datasource.remote.entity.profile

import z4.b_2

/**
 * Carries both the nested city and cityId; nothing here keeps the two in agreement.
 */
data class AddressEntity(
    @b_2("address")
    val address: String,
    @b_2("city")
    val city: CityEntity,
    @b_2("city_id")
    val cityId: Int,
    @b_2("district")
    val district: String,
    @b_2("postal_code")
    val postalCode: String,
)
