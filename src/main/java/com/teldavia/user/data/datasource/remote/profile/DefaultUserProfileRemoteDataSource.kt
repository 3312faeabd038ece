/*
 * Wraps a profile API service in suspend calls. Each call builds a request parameter set, sends it
 * through the same profile endpoint and turns the reply into an Either. A request carries a route
 * token, a numeric statusCode that selects the operation, and a JSON body. The methods differ only
 * in those values and in which entity type the reply's jsonExtraData is parsed into. On success
 * the extra data is stringified and mapped with toDto; on failure the result's apiCallError is
 * returned unchanged as Either.Error. The only state kept is the lazily created service, so the
 * methods can be called in any order.
 */
package com.teldavia.user.data.datasource.remote.profile

import com.teldavia.user.data.datasource.remote.entity.profile.GetCountryResponseEntity
import com.teldavia.user.data.datasource.remote.entity.profile.GetJobResponseEntity
import com.teldavia.user.data.datasource.remote.entity.profile.GetProfileResponseEntity
import com.teldavia.user.data.datasource.remote.entity.profile.ProfileEntity
import com.teldavia.user.data.datasource.remote.entity.profile.upload.DocumentEntity
import com.google.gson.Gson
import org.json.JSONObject
import app.model.TimestampedKey
import tr.com.welvavan.android.base.architecture.Either
import tr.com.welvavan.android.network.api.ServerRoute
import tr.com.welvavan.android.network.api.toJsonable
import tr.com.welvavan.android.network.http.isSuccess
import tr.com.welvavan.android.utils.extension.string.toDto
import tr.com.welvavan.android.utils.file.FileInfo
import tr.com.welvavan.api.network.ApiServiceFactory
import tr.com.welvavan.api.network.apiParams

/**
 * The factory is used only once, to build the service proxy below.
 */
class DefaultUserProfileRemoteDataSource(
    private val teldaViaNetwork: ApiServiceFactory
) {
    /**
     * Built on the first call of any method rather than at construction. Kotlin's default lazy is
     * synchronized, so concurrent first calls still create a single service per instance.
     */
    private val apiCall by lazy { teldaViaNetwork.createService(ProfileApiCall::class.java) }

    suspend fun searchProfile(metaCode: String?, mobile: String?)
            : Either<ProfileEntity, TimestampedKey> {
        // Op 2000 on DefaultRoute: metaCode goes under "email" and mobile under "mobile", each left
        // out when null.
        val request = apiParams(ProfileRequestBuilder(metaCode, mobile, 0))
        // Every method in this class sends through this same profile function; the request's
        // statusCode, not the function, picks the server operation.
        val result = apiCall.profile(request)
        // true when the call completed successfully
        return if (result.isSuccess()) {
            // If apiResponse or jsonExtraData is null, the !! throws NullPointerException here instead of
            // returning Either.Error.
            val response = result.apiResponse?.jsonExtraData?.toString()!!.toDto(GetProfileResponseEntity::class.java)
            // Only the nested profileEntity is returned, and any other fields of
            // GetProfileResponseEntity are dropped.
            Either.Success(response.profileEntity)
        } else {
            val errorMessage = result.apiCallError
            Either.Error(errorMessage)
        }
    }

    /**
     * Uses the same profile reply parsing as searchProfile, but with code 2004 and an empty JSON
     * object, so no search keys are sent.
     */
    suspend fun getProfile(): Either<ProfileEntity, TimestampedKey> {
        val request = apiParams {
            token = ServerRoute.DefaultRoute.route
            statusCode = 2004
            converter = JSONObject().toJsonable()
        }
        val result = apiCall.profile(request)
        return if (result.isSuccess()) {
            val response =
                result.apiResponse?.jsonExtraData?.toString()!!.toDto(GetProfileResponseEntity::class.java)
            Either.Success(response.profileEntity)
        } else {
            val errorMessage = result.apiCallError
            Either.Error(errorMessage)
        }
    }

    /**
     * Code 2009 with an empty body. The whole GetCountryResponseEntity is returned, unlike the
     * profile calls, which unwrap one field.
     */
    suspend fun getCountry()
            : Either<GetCountryResponseEntity, TimestampedKey> {
        val request = apiParams {
            token = ServerRoute.DefaultRoute.route
            statusCode = 2009
            converter = JSONObject().toJsonable()
        }
        val result = apiCall.profile(request)
        return if (result.isSuccess()) {
            val response =
                result.apiResponse?.jsonExtraData?.toString()!!.toDto(GetCountryResponseEntity::class.java)
            Either.Success(response)
        } else {
            val errorMessage = result.apiCallError
            Either.Error(errorMessage)
        }
    }

    suspend fun getProvince(countryId: Int)
            : Either<GetCountryResponseEntity, TimestampedKey> {
        // The same block as LocationRequestAction kind 7.
        val request = apiParams {
            token = ServerRoute.DefaultRoute.route
            statusCode = 2010
            // The id goes as a JSON number; for example, countryId 7 gives {"country_id":7}.
            converter = JSONObject().put("country_id", countryId).toJsonable()
        }
        val result = apiCall.profile(request)
        return if (result.isSuccess()) {
            val response =
                result.apiResponse?.jsonExtraData?.toString()!!.toDto(GetCountryResponseEntity::class.java)
            // Provinces reuse GetCountryResponseEntity as their reply shape.
            Either.Success(response)
        } else {
            val errorMessage = result.apiCallError
            Either.Error(errorMessage)
        }
    }

    suspend fun getCity(provinceId: Int)
            : Either<GetCountryResponseEntity, TimestampedKey> {
        // The same block as LocationRequestAction kind 8.
        val request = apiParams {
            token = ServerRoute.DefaultRoute.route
            statusCode = 2011
            // For provinceId 12 the body is {"province_id":12}, and the reply again parses as
            // GetCountryResponseEntity.
            converter = JSONObject().put("province_id", provinceId).toJsonable()
        }
        val result = apiCall.profile(request)
        return if (result.isSuccess()) {
            val response =
                result.apiResponse?.jsonExtraData?.toString()!!.toDto(GetCountryResponseEntity::class.java)
            Either.Success(response)
        } else {
            val errorMessage = result.apiCallError
            Either.Error(errorMessage)
        }
    }

    /**
     * Code 2008 with an empty body; the reply is parsed as GetJobResponseEntity and returned
     * whole.
     */
    suspend fun getJob()
            : Either<GetJobResponseEntity, TimestampedKey> {
        val request = apiParams {
            token = ServerRoute.DefaultRoute.route
            statusCode = 2008
            converter = JSONObject().toJsonable()
        }
        val result = apiCall.profile(request)
        return if (result.isSuccess()) {
            val response =
                result.apiResponse?.jsonExtraData?.toString()!!.toDto(GetJobResponseEntity::class.java)
            Either.Success(response)
        } else {
            val errorMessage = result.apiCallError
            Either.Error(errorMessage)
        }
    }

    suspend fun updateProfile(
        userProfile: ProfileEntity
    ): Either<ProfileEntity, TimestampedKey> {
        // No code in the tree gives this call's op code, so the builder's -1 stands; the body is the
        // entity under its JSON keys.
        val request = apiParams {
            // Gson turns the entity into a JSON string, which JSONObject then parses. Gson leaves
            // null fields out by default, so profile fields that are unset are not sent.
            converter = JSONObject(Gson().toJson(userProfile)).toJsonable()
        }
        val result = apiCall.profile(request)
        return if (result.isSuccess()) {
            val response =
                result.apiResponse?.jsonExtraData?.toString()!!.toDto(GetProfileResponseEntity::class.java)
            // Callers get back the profile parsed from the server's reply, not the userProfile
            // that was passed in.
            Either.Success(response.profileEntity)
        } else {
            val errorMessage = result.apiCallError
            Either.Error(errorMessage)
        }
    }

    /**
     * Code 2013 with an empty body.
     */
    suspend fun submit()
            : Either<Unit, TimestampedKey> {
        val request = apiParams {
            token = ServerRoute.DefaultRoute.route
            statusCode = 2013
            converter = JSONObject().toJsonable()
        }
        val result = apiCall.profile(request)
        return if (result.isSuccess()) {
            // The reply body is never read, so the outcome depends only on isSuccess.
            Either.Success(Unit)
        } else {
            val errorMessage = result.apiCallError
            Either.Error(errorMessage)
        }
    }

    suspend fun addMobile(
        nationalCode: String?,
        confirmOffline: String?,
        mobileNumber: String,
        emailOrMobile: String?
    ): Either<Unit, TimestampedKey> {
        // Op 2019 on DefaultRoute, the block of androidx.navigation.internal.i_2's last kind: the
        // confirmation goes under "token"; a null value leaves its key out.
        val request = apiParams {
            token = ServerRoute.DefaultRoute.route
            statusCode = 2019
            // also returns the same JSONObject after the four puts, so toJsonable runs on the
            // filled object.
            converter = JSONObject().also {
                it.put("token", confirmOffline)
                // mobileNumber is the only non-nullable argument, so "mobile" is the one key every
                // request carries.
                it.put("mobile", mobileNumber)
                it.put("national_id", nationalCode)
                it.put("email", emailOrMobile)
            }.toJsonable()
        }
        val result = apiCall.profile(request)
        return if (result.isSuccess()) {
            Either.Success(Unit)
        } else {
            val errorMessage = result.apiCallError
            Either.Error(errorMessage)
        }
    }

    suspend fun uploadAvatar(fileInfo: FileInfo)
            : Either<DocumentEntity, TimestampedKey> {
        // No code in the tree gives the upload's op code or how the file goes into the request, so
        // fileInfo is not sent yet and the builder's DefaultRoute and -1 stand.
        val request = apiParams { converter = JSONObject().toJsonable() }
        val result = apiCall.profile(request)
        return if (result.isSuccess()) {
            val response =
                result.apiResponse?.jsonExtraData?.getJSONObject("result").toString().toDto(DocumentEntity::class.java)
            Either.Success(response)
        } else {
            val errorMessage = result.apiCallError
            Either.Error(errorMessage)
        }
    }
}
