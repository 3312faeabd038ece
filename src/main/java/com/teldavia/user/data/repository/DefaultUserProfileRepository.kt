/*
 * Wraps a remote profile data source and turns its response entities into domain models such as
 * bottom-sheet items, ProfileDto and UserInfo, passing each error's TimestampedKey through
 * unchanged. Each method makes at most one call to the remote data source and switches on the
 * returned Either. getProfile and getUserInfo also ask the auth token repository for an access
 * token and build avatar URLs from the platform config's download URL. addMobile and getUserInfo
 * read values from persisted storage by fixed keys. The class keeps no state of its own between
 * calls, so the methods can be called in any order.
 */
package com.teldavia.user.data.repository

import android.net.Uri
import app.model.TimeoutErrorResult
import app.profile.mapper.toCountryInfo
import app.profile.mapper.toProfileModel
import com.teldavia.user.data.datasource.remote.entity.profile.AddressEntity
import com.teldavia.user.data.datasource.remote.entity.profile.CityEntity
import com.teldavia.user.data.datasource.remote.entity.profile.CountryEntity
import com.teldavia.user.data.datasource.remote.entity.profile.GetCountryResponseEntity
import com.teldavia.user.data.datasource.remote.entity.profile.GetJobResponseEntity
import com.teldavia.user.data.datasource.remote.entity.profile.OccupationEntity
import com.teldavia.user.data.datasource.remote.entity.profile.ProfileEntity
import com.teldavia.user.data.datasource.remote.entity.profile.ProvinceEntity
import com.teldavia.user.data.datasource.remote.profile.DefaultUserProfileRemoteDataSource
import app.platform.PlatformConfigService
import persist.PersistService
import tr.com.welvavan.android.auth.repository.DefaultAuthTokenRepository
import app.model.TimestampedKey
import tr.com.welvavan.android.base.architecture.Either
import tr.com.welvavan.android.utils.file.FileService
import user.model.KycBottomSheetItem
import user.model.ProfileDto
import user.model.ProfileStatus
import user.model.UserInfo

class DefaultUserProfileRepository(
  private val userProfileRemoteDataSource: DefaultUserProfileRemoteDataSource,
  private val persistService: PersistService,
  private val authService: DefaultAuthTokenRepository,
  private val fileService: FileService,
  private val platformConfigService: PlatformConfigService,
) {
  /**
   * The success payload is reduced to Unit. The error is re-wrapped because Either.Error must
   * carry the new success type. The emailOrMobile value comes from the persisted
   * "is_email_or_phone_exist" string, not from a parameter.
   */
  suspend fun addMobile(
    nationalCode: String?,
    confirm: String?,
    mobileNumber: String
  ): Either<Unit, TimestampedKey> =
    when (
      val result = userProfileRemoteDataSource.addMobile(
        nationalCode = nationalCode,
        confirmOffline = confirm,
        mobileNumber = mobileNumber,
        emailOrMobile = persistService.getString("is_email_or_phone_exist"),
      )
    ) {
      is Either.Success<Unit> -> Either.Success(Unit)

      is Either.Error<TimestampedKey> -> Either.Error(result.error)
    }

  /**
   * Shares GetCountryResponseEntity and the toCountryInfo mapping with getCountry and getProvince,
   * so cities, provinces and countries all reach the UI as the same KycBottomSheetItem shape.
   */
  suspend fun getCity(provinceId: Int): Either<List<KycBottomSheetItem>, TimestampedKey> =
    when (val result = userProfileRemoteDataSource.getCity(provinceId)) {
      is Either.Success<GetCountryResponseEntity> ->
        Either.Success(result.data.result.map { provinceItem -> provinceItem.toCountryInfo() })

      is Either.Error<TimestampedKey> -> Either.Error(result.error)
    }

  suspend fun getCountry(): Either<List<KycBottomSheetItem>, TimestampedKey> =
    when (val result = userProfileRemoteDataSource.getCountry()) {
      is Either.Success<GetCountryResponseEntity> ->
        Either.Success(result.data.result.map { provinceItem -> provinceItem.toCountryInfo() })

      is Either.Error<TimestampedKey> -> Either.Error(result.error)
    }

  /**
   * Jobs are built into items directly rather than through toCountryInfo, and phonePrefix is fixed
   * to null because a job has no dialling prefix.
   */
  suspend fun getJob(): Either<List<KycBottomSheetItem>, TimestampedKey> =
    when (val result = userProfileRemoteDataSource.getJob()) {
      is Either.Success<GetJobResponseEntity> ->
        Either.Success(
          result.data.result.map {
            KycBottomSheetItem(
              title = it.title,
              id = it.id,
              phonePrefix = null,
            )
          },
        )

      is Either.Error<TimestampedKey> -> Either.Error(result.error)
    }

  suspend fun getProfile(): Either<ProfileDto, TimestampedKey> =
    when (val result = userProfileRemoteDataSource.getProfile()) {
      is Either.Success<ProfileEntity> -> {
        // The mapped DTO's favorites are changed in place below, so the object returned is the
        // mapped one with avatar data added.
        val profileDto = result.data.toProfileModel()
        // A failed token fetch is not treated as an error here. It becomes null, and the profile
        // still succeeds.
        val accessToken =
          when (val accessTokenResult = authService.accessTokenAsync()) {
            is Either.Success -> accessTokenResult.data

            is Either.Error -> null
          }
        // Favorites with an avatar document get the access token and the avatar URL
        profileDto.favorites.forEachIndexed { index, favorite ->
          result.data.favorites?.get(index)?.documents?.find { it.documentType == "avatar" }
            ?.id
            ?.let {
              // Each DTO favorite is matched to the entity favorite at the same index, which
              // relies on toProfileModel keeping the list order. Favorites whose entity is missing
              // or has no "avatar" document are left untouched.
              favorite.apply {
                // When the token fetch failed, the favorite gets an empty string rather than null.
                authToken = accessToken.orEmpty()
                // The URL is plain concatenation with no separator added: a download URL "B/" and
                // a document id 42 give "B/42". The platform config is read once per favorite that
                // has an avatar.
                avatar = "${platformConfigService.requirePlatformConfig().downloadUrl}$it"
              }
            }
        }
        Either.Success(profileDto)
      }

      is Either.Error<TimestampedKey> -> Either.Error(result.error)
    }

  suspend fun getProvince(countryId: Int): Either<List<KycBottomSheetItem>, TimestampedKey> =
    when (val result = userProfileRemoteDataSource.getProvince(countryId)) {
      is Either.Success<GetCountryResponseEntity> ->
        Either.Success(result.data.result.map { provinceItem -> provinceItem.toCountryInfo() })

      is Either.Error<TimestampedKey> -> Either.Error(result.error)
    }

  /**
   * Builds a summary of the signed-in user from the same remote profile call as getProfile, plus
   * locally persisted values.
   */
  suspend fun getUserInfo(): Either<UserInfo, TimestampedKey> {
    // The token is fetched before the profile request, so it is requested even when the profile
    // call then fails.
    val accessToken =
      when (val accessTokenResult = authService.accessTokenAsync()) {
        is Either.Success -> accessTokenResult.data

        is Either.Error -> null
      }
    when (val result = userProfileRemoteDataSource.getProfile()) {
      is Either.Success<ProfileEntity> -> {
        // Read only on success, so a failed profile call does not touch persisted storage.
        val appId = persistService.getLong("app_id")
        val base = platformConfigService.requirePlatformConfig().downloadUrl
        // setupBiometric is true only while nothing is stored under "enable_biometric".
        // profileStatus is the server status upper-cased and looked up by enum name, so "active"
        // is looked up as "ACTIVE", and a null status gives a null profileStatus. Avatar is null
        // when there is no "avatar" document.
        return Either.Success(
          UserInfo(
            authToken = accessToken,
            appId = appId,
            avatar = result.data.documents?.find { it.documentType == "avatar" }?.id?.let { "$base$it" },
            setupBiometric = persistService.getObject("enable_biometric") == null,
            email = result.data.email,
            firstName = result.data.firstName,
            lastName = result.data.lastName,
            profileStatus = result.data.status?.uppercase()?.let { ProfileStatus.valueOf(it) },
            mobileNumber = result.data.mobile,
          ),
        )
      }

      is Either.Error<TimestampedKey> -> return Either.Error(result.error)
    }
  }

  /**
   * Both search keys are passed through as given, including nulls. Unlike getProfile, the result
   * gets no avatar URL or token on its favorites.
   */
  suspend fun searchProfile(metaCode: String?, mobile: String?): Either<ProfileDto, TimestampedKey> =
    when (val result = userProfileRemoteDataSource.searchProfile(metaCode = metaCode, mobile = mobile)) {
      is Either.Success<ProfileEntity> -> Either.Success(result.data.toProfileModel())

      is Either.Error<TimestampedKey> -> Either.Error(result.error)
    }

  /**
   * Any success payload is dropped, so callers only learn that the submission succeeded.
   */
  suspend fun submit(): Either<Unit, TimestampedKey> =
    when (val result = userProfileRemoteDataSource.submit()) {
      is Either.Success<Unit> -> Either.Success(Unit)

      is Either.Error<TimestampedKey> -> Either.Error(result.error)
    }

  /**
   * Copies every address level (city, province, country) and the occupation field by field into
   * entities. The server's response is mapped back, so the caller receives the profile as the
   * server stored it rather than the DTO it sent.
   */
  suspend fun updateProfile(profileDto: ProfileDto): Either<ProfileDto, TimestampedKey> =
    when (
      val result =
        userProfileRemoteDataSource.updateProfile(
          ProfileEntity(
            address =
              AddressEntity(
                address = profileDto.address.address,
                city =
                  CityEntity(
                    id = profileDto.address.city.id,
                    latinName = profileDto.address.city.latinName,
                    name = profileDto.address.city.name,
                    province =
                      ProvinceEntity(
                        id = profileDto.address.city.province.id,
                        latinName = profileDto.address.city.province.latinName,
                        name = profileDto.address.city.province.name,
                        country =
                          CountryEntity(
                            id = profileDto.address.city.province.country.id,
                            name = profileDto.address.city.province.country.name,
                            latinName =
                              profileDto.address.city.province.country.latinName,
                            phonePrefix = profileDto.address.city.province.country.phonePrefix,
                          ),
                      ),
                  ),
                cityId = profileDto.address.cityId,
                district = profileDto.address.district,
                postalCode = profileDto.address.postalCode,
              ),
            birthDate = profileDto.birthDate,
            email = profileDto.email,
            firstName = profileDto.firstName,
            lastName = profileDto.lastName,
            mobile = profileDto.mobile,
            nationalId = profileDto.nationalId,
            profileId = profileDto.profileId,
            occupation =
              OccupationEntity(
                abbr = profileDto.occupation.abbr,
                id = profileDto.occupation.id,
                title = profileDto.occupation.title,
              ),
            occupationId = profileDto.occupationId,
            passportNumber = profileDto.passportNumber,
          ),
        )
    ) {
      is Either.Success<ProfileEntity> -> Either.Success(result.data.toProfileModel())

      is Either.Error<TimestampedKey> -> Either.Error(result.error)
    }

  /**
   * File metadata is resolved from the Uri first, and the upload only starts if that succeeds. The
   * success body is ignored.
   */
  suspend fun uploadAvatar(uri: Uri): Either<Unit, TimestampedKey> =
    when (
      val result =
        userProfileRemoteDataSource.uploadAvatar(
          fileInfo = fileService.getFileInfo(uri).getOrElse {
            // A non-local return out of getOrElse ends uploadAvatar right away. It reports the
            // exception message in a TimeoutErrorResult with 0L and never calls the remote data
            // source.
            return Either.Error(TimeoutErrorResult(it.message, 0L))
          },
        )
    ) {
      is Either.Success<Any?> -> Either.Success(Unit)

      is Either.Error<TimestampedKey> -> Either.Error(result.error)
    }
}
