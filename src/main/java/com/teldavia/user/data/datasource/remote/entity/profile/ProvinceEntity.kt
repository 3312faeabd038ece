/*
 * Describes a province with its native and Latin names, and nests its country.
 */
package com.teldavia.user.data.datasource.remote.entity.profile

import com.google.gson.annotations.SerializedName as JsonKey

data class ProvinceEntity(
    val id: Int,
    @JsonKey("latin_name")
    val latinName: String,
    @JsonKey("name")
    val name: String,
    @JsonKey("country")
    val country: CountryEntity,
)
