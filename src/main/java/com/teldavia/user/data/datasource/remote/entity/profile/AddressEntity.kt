/*
 * Maps a profile address from snake_case JSON keys. It carries both the full nested city object
 * and that city's numeric id.
 */
package com.teldavia.user.data.datasource.remote.entity.profile

import com.google.gson.annotations.SerializedName as JsonKey

data class AddressEntity(
    @JsonKey("address")
    val address: String,
    @JsonKey("city")
    val city: CityEntity,
    @JsonKey("city_id")
    val cityId: Int,
    @JsonKey("district")
    val district: String,
    @JsonKey("postal_code")
    val postalCode: String,
)
