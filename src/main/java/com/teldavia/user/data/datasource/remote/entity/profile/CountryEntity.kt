/*
 * Describes a country read from JSON. It is reached through a province and is also listed directly
 * by the country list response.
 */
package com.teldavia.user.data.datasource.remote.entity.profile

import com.google.gson.annotations.SerializedName as JsonKey

data class CountryEntity(
    @JsonKey("id")
    val id: Int,
    @JsonKey("latin_name")
    val latinName: String,
    @JsonKey("name")
    val name: String,
    @JsonKey("phone_prefix")
    val phonePrefix: String
)
