/*
 * Gives profile screens one object for loading, editing and submitting the profile and for the job
 * and location lists. Some use cases are called with execute() and others are invoked as
 * functions. The search, add-mobile and user-info use cases have no function here and are reached
 * only through their properties.
 */
package app.domain.usecase

import android.net.Uri
import user.model.ProfileDto
import userprofile.DefaultAddMobileUseCase
import userprofile.DefaultGetCityUseCase
import userprofile.DefaultGetCountriesUseCase
import userprofile.DefaultGetJobsUseCase
import userprofile.DefaultGetProfileUseCase
import userprofile.DefaultGetProvinceUseCase
import userprofile.DefaultGetUserInfoUseCase
import userprofile.DefaultSearchProfileUseCase
import userprofile.DefaultSubmitProfileUseCase
import userprofile.DefaultUpdateProfileUseCase
import userprofile.DefaultUploadAvatarUseCase

/**
 * Bundles the eleven profile use cases into one dependency; the member functions pass each call
 * to its use case and return its result unchanged.
 */
class ProfileUseCases (
    val getProfileUseCase: DefaultGetProfileUseCase,
    val searchProfileUseCase: DefaultSearchProfileUseCase,
    val updateProfileUseCase: DefaultUpdateProfileUseCase,
    val getJobsUseCase: DefaultGetJobsUseCase,
    val getCountriesUseCase: DefaultGetCountriesUseCase,
    val getProvinceUseCase: DefaultGetProvinceUseCase,
    val getCityUseCase: DefaultGetCityUseCase,
    val submitProfileUseCase: DefaultSubmitProfileUseCase,
    val addMobileUseCase: DefaultAddMobileUseCase,
    val uploadAvatarUseCase: DefaultUploadAvatarUseCase,
    val getUserInfoUseCase: DefaultGetUserInfoUseCase
) {

    /**
     * fetchProfile and getProfile make the same execute call, so either name gives the same
     * result.
     */
    suspend fun fetchProfile() = getProfileUseCase.execute()

    suspend fun getProfile() = getProfileUseCase.execute()

    suspend fun getJobs() = getJobsUseCase()

    suspend fun getCountries() = getCountriesUseCase.execute()

    /**
     * The country id goes to the use case as it is, with no check here, and a city lookup in the
     * same way takes a province id.
     */
    suspend fun getProvinces(countryId: Int) = getProvinceUseCase(countryId)

    suspend fun getCities(provinceId: Int) = getCityUseCase(provinceId)

    suspend fun updateProfile(profile: ProfileDto) = updateProfileUseCase(profile)

    suspend fun submitProfile() = submitProfileUseCase()

    suspend fun uploadAvatar(uri: Uri) = uploadAvatarUseCase(uri)
}
