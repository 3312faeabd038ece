/*
 * Holds a user's full profile read from JSON, nesting address, occupation, documents and
 * favorites. Address and occupation are kept both as nested objects and as plain ids.
 */
package com.teldavia.user.data.datasource.remote.entity.profile

import com.teldavia.user.data.datasource.remote.entity.profile.upload.DocumentEntity
import com.google.gson.annotations.SerializedName as JsonKey

data class ProfileEntity(
    @JsonKey("Address")
    val address: AddressEntity?,
    @JsonKey("birth_date")
    val birthDate: String?,
    @JsonKey("documents")
    val documents: List<DocumentEntity>? = null,
    @JsonKey("email")
    val email: String?,
    @JsonKey("first_name")
    val firstName: String?,
    @JsonKey("last_name")
    val lastName: String?,
    @JsonKey("mobile")
    val mobile: String?,
    @JsonKey("id")
    val profileId: Long?,
    @JsonKey("national_id")
    val nationalId: String?,
    @JsonKey("occupation")
    val occupation: OccupationEntity?,
    @JsonKey("occupation_id")
    val occupationId: Int?,
    @JsonKey("passport_number")
    val passportNumber: String?,
    @JsonKey("status")
    val status: String? = "",
    @JsonKey("favorites")
    val favorites: List<FavoriteEntity>? = null
)
