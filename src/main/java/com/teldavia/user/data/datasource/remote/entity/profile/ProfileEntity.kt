package com.teldavia.user.data.datasource.remote.entity.profile

import com.teldavia.user.data.datasource.remote.entity.profile.upload.DocumentEntity
import z4.b_2

/**
 * Nearly every field is nullable. When built without these arguments, status defaults to an empty
 * string, while documents and favorites default to null, so an empty status and a missing list
 * read differently.
 */
data class ProfileEntity(
    @b_2("Address")
    val address: AddressEntity?,
    @b_2("birth_date")
    val birthDate: String?,
    @b_2("documents")
    val documents: List<DocumentEntity>? = null,
    @b_2("email")
    val email: String?,
    @b_2("first_name")
    val firstName: String?,
    @b_2("last_name")
    val lastName: String?,
    @b_2("mobile")
    val mobile: String?,
    @b_2("id")
    val profileId: Long?,
    @b_2("national_id")
    val nationalId: String?,
    @b_2("occupation")
    val occupation: OccupationEntity?,
    @b_2("occupation_id")
    val occupationId: Int?,
    @b_2("passport_number")
    val passportNumber: String?,
    @b_2("status")
    val status: String? = "",
    @b_2("favorites")
    val favorites: List<FavoriteEntity>? = null
)
