/*
 * Wraps a single profile, read from the JSON key result, and exposes it as profileEntity.
 */
package com.teldavia.user.data.datasource.remote.entity.profile

import com.google.gson.annotations.SerializedName as JsonKey

data class GetProfileResponseEntity(
    @JsonKey("result")
    var profileEntity: ProfileEntity
)
