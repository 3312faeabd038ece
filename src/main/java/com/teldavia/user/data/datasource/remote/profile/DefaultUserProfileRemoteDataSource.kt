package com.teldavia.user.data.datasource.remote.profile

import com.teldavia.user.data.datasource.remote.entity.profile.GetCountryResponseEntity
import com.teldavia.user.data.datasource.remote.entity.profile.GetJobResponseEntity
import com.teldavia.user.data.datasource.remote.entity.profile.GetProfileResponseEntity
import com.teldavia.user.data.datasource.remote.entity.profile.ProfileEntity
import com.teldavia.user.data.datasource.remote.entity.profile.upload.DocumentEntity
import org.json.JSONObject
import app.model.TimestampedKey
import tr.com.welvavan.android.base.architecture.Either
import tr.com.welvavan.android.network.api.ServerRoute
import tr.com.welvavan.android.network.api.toJsonable
import tr.com.welvavan.android.utils.extension.string.toDto
import tr.com.welvavan.android.utils.file.FileInfo
import tr.com.welvavan.api.network.ApiRequest
import tr.com.welvavan.api.network.ApiServiceFactory
import tr.com.welvavan.api.network.NetworkRequestParams

/**
 * All operations go through the single profile call of ProfileApiCall. Each method turns a failed
 * call into Either.Error carrying apiCallError instead of throwing.
 */
class DefaultUserProfileRemoteDataSource(
    private val teldaViaNetwork: ApiServiceFactory
) {
    /**
     * The service is created on first use and then reused for every later call.
     */
    private val apiCall by lazy { teldaViaNetwork.create<ProfileApiCall>() }

    suspend fun searchProfile(mobileNumber: String, smsCode: String)
            : Either<ProfileEntity, TimestampedKey> {
        val request = io.sentry.config.a_2.K { addMobileNumber(mobileNumber, smsCode) }
        val result = apiCall.profile(request)
        // true when the call completed successfully
        return if (com.google.firebase.b_2.A(result)) {
            // If data or jsonExtraData is null, the !! throws NullPointerException here instead of
            // returning Either.Error.
            val response = result.data?.jsonExtraData?.toString()!!.toDto(GetProfileResponseEntity::class.java)
            // Only the nested profileEntity is returned; any other fields of the response are
            // dropped.
            Either.Success(response.profileEntity)
        } else {
            val errorMessage = result.apiCallError
            Either.Error(errorMessage)
        }
    }

    suspend fun getProfile(): Either<ProfileEntity, TimestampedKey> {
        val params = NetworkRequestParams()
            .apply {
                callAction = -1
                route = ServerRoute.DefaultRoute.route
                useRoute(ServerRoute.DefaultRoute.route)
                // This later assignment is the one sent: ApiRequest below reads the params after
                // apply finishes, so 2004 replaces -1.
                callAction = 2004
                // This action sends an empty JSON object as its payload.
                payload = JSONObject().toJsonable()
            }
        // The request takes callAction, route and payload from the configured params, in that
        // order.
        val request = ApiRequest(params.callAction, params.route, params.payload)
        val result = apiCall.profile(request)
        return if (com.google.firebase.b_2.A(result)) {
            val response =
                result.data?.jsonExtraData?.toString()!!.toDto(GetProfileResponseEntity::class.java)
            Either.Success(response.profileEntity)
        } else {
            val errorMessage = result.apiCallError
            Either.Error(errorMessage)
        }
    }

    suspend fun getCountry()
            : Either<GetCountryResponseEntity, TimestampedKey> {
        val params = NetworkRequestParams()
            .apply {
                callAction = -1
                route = ServerRoute.DefaultRoute.route
                useRoute(ServerRoute.DefaultRoute.route)
                callAction = 2009
                payload = JSONObject().toJsonable()
            }
        val request = ApiRequest(params.callAction, params.route, params.payload)
        val result = apiCall.profile(request)
        return if (com.google.firebase.b_2.A(result)) {
            val response =
                result.data?.jsonExtraData?.toString()!!.toDto(GetCountryResponseEntity::class.java)
            // Unlike the profile calls, the whole parsed response is returned, not a nested field.
            Either.Success(response)
        } else {
            val errorMessage = result.apiCallError
            Either.Error(errorMessage)
        }
    }

    suspend fun getProvince(cityId: Int)
            : Either<GetCountryResponseEntity, TimestampedKey> {
        val request = io.sentry.config.a_2.K { getProvince(cityId) }
        val result = apiCall.profile(request)
        return if (com.google.firebase.b_2.A(result)) {
            val response =
                result.data?.jsonExtraData?.toString()!!.toDto(GetCountryResponseEntity::class.java)
            Either.Success(response)
        } else {
            val errorMessage = result.apiCallError
            Either.Error(errorMessage)
        }
    }

    suspend fun getCity(provinceId: Int)
            : Either<GetCountryResponseEntity, TimestampedKey> {
        val request = io.sentry.config.a_2.K { getCity(provinceId) }
        val result = apiCall.profile(request)
        return if (com.google.firebase.b_2.A(result)) {
            val response =
                result.data?.jsonExtraData?.toString()!!.toDto(GetCountryResponseEntity::class.java)
            Either.Success(response)
        } else {
            val errorMessage = result.apiCallError
            Either.Error(errorMessage)
        }
    }

    suspend fun getJob()
            : Either<GetJobResponseEntity, TimestampedKey> {
        val params = NetworkRequestParams()
            .apply {
                callAction = -1
                route = ServerRoute.DefaultRoute.route
                useRoute(ServerRoute.DefaultRoute.route)
                callAction = 2008
                payload = JSONObject().toJsonable()
            }
        val request = ApiRequest(params.callAction, params.route, params.payload)
        val result = apiCall.profile(request)
        return if (com.google.firebase.b_2.A(result)) {
            val response =
                result.data?.jsonExtraData?.toString()!!.toDto(GetJobResponseEntity::class.java)
            Either.Success(response)
        } else {
            val errorMessage = result.apiCallError
            Either.Error(errorMessage)
        }
    }

    suspend fun updateProfile(
        userProfile: ProfileEntity
    ): Either<ProfileEntity, TimestampedKey> {
        val request = io.sentry.config.a_2.K { updateProfile(userProfile) }
        val result = apiCall.profile(request)
        return if (com.google.firebase.b_2.A(result)) {
            val response =
                result.data?.jsonExtraData?.toString()!!.toDto(GetProfileResponseEntity::class.java)
            Either.Success(response.profileEntity)
        } else {
            val errorMessage = result.apiCallError
            Either.Error(errorMessage)
        }
    }

    suspend fun submit()
            : Either<Unit, TimestampedKey> {
        val params = NetworkRequestParams()
            .apply {
                callAction = -1
                route = ServerRoute.DefaultRoute.route
                useRoute(ServerRoute.DefaultRoute.route)
                callAction = 2013
                payload = JSONObject().toJsonable()
            }
        val request = ApiRequest(params.callAction, params.route, params.payload)
        val result = apiCall.profile(request)
        return if (com.google.firebase.b_2.A(result)) {
            // The response body is not read; a successful call yields Unit.
            Either.Success(Unit)
        } else {
            val errorMessage = result.apiCallError
            Either.Error(errorMessage)
        }
    }

    suspend fun addMobile(
        mobileCountryCode: String,
        mobileNumber: String,
        smsCode: String,
        mobileIsoCode: String
    ): Either<Unit, TimestampedKey> {
        val request = io.sentry.config.a_2.K { addMobile(
            mobileCountryCode,
            mobileNumber,
            smsCode,
            mobileIsoCode
        ) }
        val result = apiCall.profile(request)
        return if (com.google.firebase.b_2.A(result)) {
            // Success carries no data, so callers must fetch the profile again to see the added
            // mobile.
            Either.Success(Unit)
        } else {
            val errorMessage = result.apiCallError
            Either.Error(errorMessage)
        }
    }

    suspend fun uploadAvatar(file: FileInfo)
            : Either<DocumentEntity, TimestampedKey> {
        val request = io.sentry.config.a_2.K { uploadAvatar(file) }
        val result = apiCall.profile(request)
        return if (com.google.firebase.b_2.A(result)) {
            val response =
                result.data?.jsonExtraData?.getJSONObject("result").toString().toDto(DocumentEntity::class.java)
            Either.Success(response)
        } else {
            val errorMessage = result.apiCallError
            Either.Error(errorMessage)
        }
    }
}
