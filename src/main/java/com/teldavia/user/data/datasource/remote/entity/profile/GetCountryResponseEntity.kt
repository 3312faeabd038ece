/*
 * Wraps the list of countries returned under the JSON key result.
 */
package com.teldavia.user.data.datasource.remote.entity.profile

import com.google.gson.annotations.SerializedName as JsonKey

data class GetCountryResponseEntity(
    @JsonKey("result")
    var result: List<CountryEntity>
)
