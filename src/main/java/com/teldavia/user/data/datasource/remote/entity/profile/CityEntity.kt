/*
 * Describes a city with its native and Latin names, and nests its province, which in turn nests
 * its country.
 */
package com.teldavia.user.data.datasource.remote.entity.profile

import com.google.gson.annotations.SerializedName as JsonKey

data class CityEntity(
    @JsonKey("id")
    val id: Int,
    @JsonKey("latin_name")
    val latinName: String,
    @JsonKey("name")
    val name: String,
    @JsonKey("province")
    val province: ProvinceEntity,
)
