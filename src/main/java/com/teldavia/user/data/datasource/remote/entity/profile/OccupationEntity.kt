/*
 * Describes an occupation read from JSON, with a short abbreviation, a numeric id and a title.
 */
package com.teldavia.user.data.datasource.remote.entity.profile

import com.google.gson.annotations.SerializedName as JsonKey

data class OccupationEntity(
    @JsonKey("abbr")
    val abbr: String,
    @JsonKey("id")
    val id: Int,
    @JsonKey("title")
    val title: String
)
