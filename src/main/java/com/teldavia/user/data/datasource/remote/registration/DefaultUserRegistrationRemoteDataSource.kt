package com.teldavia.user.data.datasource.remote.registration

import com.teldavia.user.data.datasource.remote.entity.AppRegisterResponse
import com.teldavia.user.data.datasource.remote.entity.EmailRegistrationDto
import com.teldavia.user.data.datasource.remote.entity.PinCodeResponseDto
import com.teldavia.user.data.datasource.remote.entity.RegisterMobileResponseEntity
import com.teldavia.user.data.datasource.remote.entity.VerifyEmailOrPhoneEntity
import com.teldavia.user.data.datasource.remote.entity.biometric.SetupBiometricResponseEntity
import app.registration.AppRegistrationEntity
import appconfig.AppConfigEntity
import org.json.JSONObject
import app.model.TimestampedKey
import tr.com.welvavan.android.base.architecture.Either
import tr.com.welvavan.android.network.api.ServerRoute
import tr.com.welvavan.android.network.api.toJsonable
import tr.com.welvavan.android.network.http.ResponseWrapper
import tr.com.welvavan.android.utils.extension.string.toDto
import tr.com.welvavan.api.network.ApiServiceFactory
import tr.com.welvavan.api.network.NetworkRequestBuilder
import tr.com.welvavan.api.network.NetworkRequestParams

/**
 * Remote calls for registration, login and device setup. Every method returns Either<Any, TimestampedKey>. Success
 * holds a DTO, true or Unit depending on the call, and Error holds response.apiCallError, so each
 * caller must know which type to cast to.
 */
class DefaultUserRegistrationRemoteDataSource(
    private val teldaViaNetwork: ApiServiceFactory
) {
    /**
     * The service is built on the first use of api, not when this data source is constructed.
     * Kotlin's default lazy mode synchronizes that first creation across threads.
     */
    private val apiLazy = lazy {
        ApiRequest.create<RegistrationApiCall>(
            teldaViaNetwork, RegistrationApiCall::class.java
        )
    }
    private val api: RegistrationApiCall by apiLazy
    /**
     * Sends appUserId and pinCode, then maps "data" to PinCodeResponseDto, the same type
     * loginWithBiometric and setPinCode return.
     */
    suspend fun loginWithPinCode(
        appUserId: String,
        pinCode: String
    ) : Either<Any, TimestampedKey> {
        val response : ResponseWrapper = api.registration(
            io.sentry.config.a_2.K {
                addRoute(ServerRoute.LoginWithPinCodeRoute.route)
                // Every request in this class uses method 0.
                method = 0
                body = JSONObject()
                    .put("appUserId", appUserId)
                    .put("pinCode", pinCode)
                    .toJsonable()
            }
        )
        // The Success branch runs only when b_2.A(response) is true; any other response becomes
        // Either.Error.
        if (com.google.firebase.b_2.A(response)) {
            // If apiResponse or jsonExtraData is null, jsonObject is null and toString() below
            // passes the text "null" to toDto. If the payload has no "data" object, getJSONObject
            // throws JSONException, which nothing here catches. Every method that reads "data"
            // behaves the same way.
            val jsonObject = response.apiResponse?.jsonExtraData?.getJSONObject("data")
            return Either.Success(
                data = jsonObject.toString().toDto(
                    PinCodeResponseDto::class.java
                )
            )
        } else {
            return Either.Error(
                error = response.apiCallError,
            )
        }
    }
    
    /**
     * The token is sent under "token", and the reply maps to EmailRegistrationDto, the same type
     * registerEmail returns.
     */
    suspend fun google(
        token : String
    ) : Either<Any, TimestampedKey> {
        val response : ResponseWrapper = api.registration(
            io.sentry.config.a_2.K {
                addRoute(ServerRoute.GoogleRoute.route)
                method = 0
                body = JSONObject()
                    .put("token", token)
                    .toJsonable()
            }
        )
        if (com.google.firebase.b_2.A(response)) {
            val jsonObject = response.apiResponse?.jsonExtraData?.getJSONObject("data")
            return Either.Success(
                data = jsonObject.toString().toDto(
                    EmailRegistrationDto::class.java
                )
            )
        } else {
            return Either.Error(
                error = response.apiCallError,
            )
        }
    }

    /**
     * Success holds true, and no reply payload is read.
     */
    suspend fun changePassword(
        oldPassword: String,
        newPassword: String,
        phone: String
    ) : Either<Any, TimestampedKey> {
        val response : ResponseWrapper = api.registration(
            io.sentry.config.a_2.K {
                addRoute(ServerRoute.ChangePasswordRoute.route)
                method = 0
                body = JSONObject()
                    .put("oldPassword", oldPassword)
                    .put("newPassword", newPassword)
                    .put("phone", phone)
                    .toJsonable()
            }
        )
        if (com.google.firebase.b_2.A(response)) {
            return Either.Success(
                data = true
            )
        } else {
            return Either.Error(
                error = response.apiCallError,
            )
        }
    }

    /**
     * biometricId is put as a JSON number, not a string.
     */
    suspend fun loginWithBiometric(
        biometricId: Long,
        signature: String,
        phone: String
    ) : Either<Any, TimestampedKey> {
        val response : ResponseWrapper = api.registration(
            io.sentry.config.a_2.K {
                addRoute(ServerRoute.LoginWithBiometricRoute.route)
                method = 0
                body = JSONObject()
                    .put("biometricId", biometricId)
                    .put("signature", signature)
                    .put("phone", phone)
                    .toJsonable()
            }
        )
        if (com.google.firebase.b_2.A(response)) {
            val jsonObject = response.apiResponse?.jsonExtraData?.getJSONObject("data")
            return Either.Success(
                data = jsonObject.toString().toDto(
                    PinCodeResponseDto::class.java
                )
            )
        } else {
            return Either.Error(
                error = response.apiCallError,
            )
        }
    }

    /**
     * Success holds true, and the reply body is ignored.
     */
    suspend fun logout(
        phone: String
    ) : Either<Any, TimestampedKey> {
        val response : ResponseWrapper = api.registration(
            io.sentry.config.a_2.K {
                addRoute(ServerRoute.LogoutRoute.route)
                method = 0
                body = JSONObject()
                    .put("phone", phone)
                    .toJsonable()
            }
        )
        if (com.google.firebase.b_2.A(response)) {
            return Either.Success(
                data = true
            )
        } else {
            return Either.Error(
                error = response.apiCallError,
            )
        }
    }

    /**
     * The token parameter is sent under the key "pushToken". Success holds Unit, unlike the true
     * returned by changePassword and logout.
     */
    suspend fun setPushToken(
        token: String,
        appId: Long,
    ) : Either<Any, TimestampedKey> {
        val response : ResponseWrapper = api.registration(
            io.sentry.config.a_2.K {
                addRoute(ServerRoute.SetPushTokenRoute.route)
                method = 0
                body = JSONObject()
                    .put("appId", appId)
                    .put("pushToken", token)
                    .toJsonable()
            }
        )
        if (com.google.firebase.b_2.A(response)) {
            return Either.Success(
                data = Unit
            )
        } else {
            return Either.Error(
                error = response.apiCallError,
            )
        }
    }

    /**
     * The reply maps to RegisterMobileResponseEntity, the type registerMobile also returns.
     */
    suspend fun verifyMobile(
        phone: String,
        otp: String
    ) : Either<Any, TimestampedKey> {
        val response : ResponseWrapper = api.registration(
            io.sentry.config.a_2.K {
                addRoute(ServerRoute.VerifyMobileRoute.route)
                method = 0
                body = JSONObject()
                    .put("phone", phone)
                    .put("otp", otp)
                    .toJsonable()
            }
        )
        if (com.google.firebase.b_2.A(response)) {
            val jsonObject = response.apiResponse?.jsonExtraData?.getJSONObject("data")
            return Either.Success(
                data = jsonObject.toString().toDto(
                    RegisterMobileResponseEntity::class.java
                )
            )
        } else {
            return Either.Error(
                error = response.apiCallError,
            )
        }
    }
    
    /**
     * The reply maps to SetupBiometricResponseEntity, and no biometric id is sent, only signature
     * and phone.
     */
    suspend fun setBiometric(
        signature: String,
        phone: String
    ) : Either<Any, TimestampedKey> {
        val response : ResponseWrapper = api.registration(
            io.sentry.config.a_2.K {
                addRoute(ServerRoute.SetBiometricRoute.route)
                method = 0
                body = JSONObject()
                    .put("signature", signature)
                    .put("phone", phone)
                    .toJsonable()
            }
        )
        if (com.google.firebase.b_2.A(response)) {
            val jsonObject = response.apiResponse?.jsonExtraData?.getJSONObject("data")
            return Either.Success(
                data = jsonObject.toString().toDto(
                    SetupBiometricResponseEntity::class.java
                )
            )
        } else {
            return Either.Error(
                error = response.apiCallError,
            )
        }
    }

    suspend fun getApplicationInfo(
    ): Either<Any, TimestampedKey> {
        // App info request: default route extended with the app info path, empty JSON body
        val builder = NetworkRequestBuilder()
        builder.method = -1
        // The route starts from DefaultRoute and AppInfoRoute is appended to it, where the other
        // calls only use addRoute inside the K block.
        builder.route = ServerRoute.DefaultRoute.route
        builder.addRoute(ServerRoute.AppInfoRoute.route)
        builder.method = 0
        builder.body = JSONObject().toJsonable()
        // Only the builder's method, route and body go into the request parameters.
        val response : ResponseWrapper = api.registration(
            NetworkRequestParams(builder.method, builder.route, builder.body)
        )
        if (com.google.firebase.b_2.A(response)) {
            // Unlike the other calls, this maps the whole jsonExtraData rather than its "data"
            // object, so AppConfigEntity must match the top-level payload.
            val jsonObject = response.apiResponse?.jsonExtraData
            if (jsonObject != null) {
                return Either.Success(
                    data = jsonObject.toString().toDto(
                        AppConfigEntity::class.java
                    )
                )
            }
            // When the Success branch is taken but there is no payload, the result is still an
            // Error, with a null error value, so callers cannot count on Error always carrying
            // apiCallError.
            return Either.Error(
                error = null,
            )
        } else {
            return Either.Error(
                error = response.apiCallError,
            )
        }
    }

    /**
     * isNew is sent as a JSON boolean alongside pin and phone.
     */
    suspend fun setPinCode(
        pin: String,
        phone: String,
        isNew: Boolean
    ) : Either<Any, TimestampedKey> {
        val response : ResponseWrapper = api.registration(
            io.sentry.config.a_2.K {
                addRoute(ServerRoute.SetPinCodeRoute.route)
                method = 0
                body = JSONObject()
                    .put("pin", pin)
                    .put("phone", phone)
                    .put("isNew", isNew)
                    .toJsonable()
            }
        )
        if (com.google.firebase.b_2.A(response)) {
            val jsonObject = response.apiResponse?.jsonExtraData?.getJSONObject("data")
            return Either.Success(
                data = jsonObject.toString().toDto(
                    PinCodeResponseDto::class.java
                )
            )
        } else {
            return Either.Error(
                error = response.apiCallError,
            )
        }
    }

    /**
     * The reply maps to VerifyEmailOrPhoneEntity. isNew is sent as a JSON boolean.
     */
    suspend fun verifyEmail(
        email: String,
        otp: String,
        isNew: Boolean
    ) : Either<Any, TimestampedKey> {
        val response : ResponseWrapper = api.registration(
            io.sentry.config.a_2.K {
                addRoute(ServerRoute.VerifyEmailRoute.route)
                method = 0
                body = JSONObject()
                    .put("email", email)
                    .put("otp", otp)
                    .put("isNew", isNew)
                    .toJsonable()
            }
        )
        if (com.google.firebase.b_2.A(response)) {
            val jsonObject = response.apiResponse?.jsonExtraData?.getJSONObject("data")
            return Either.Success(
                data = jsonObject.toString().toDto(
                    VerifyEmailOrPhoneEntity::class.java
                )
            )
        } else {
            return Either.Error(
                error = response.apiCallError,
            )
        }
    }

    suspend fun registerEmail(
        email: String,
        isNew: Boolean
    ) : Either<Any, TimestampedKey> {
        val response : ResponseWrapper = api.registration(
            io.sentry.config.a_2.K {
                addRoute(ServerRoute.RegisterEmailRoute.route)
                method = 0
                body = JSONObject()
                    .put("email", email)
                    .put("isNew", isNew)
                    .toJsonable()
            }
        )
        if (com.google.firebase.b_2.A(response)) {
            val jsonObject = response.apiResponse?.jsonExtraData?.getJSONObject("data")
            return Either.Success(
                data = jsonObject.toString().toDto(
                    EmailRegistrationDto::class.java
                )
            )
        } else {
            return Either.Error(
                error = response.apiCallError,
            )
        }
    }
    

    /**
     * The number is sent under "mobile", while the other calls name it "phone".
     */
    suspend fun registerMobile(
        mobile: String
    ) : Either<Any, TimestampedKey> {
        val response : ResponseWrapper = api.registration(
            io.sentry.config.a_2.K {
                addRoute(ServerRoute.RegisterMobileRoute.route)
                method = 0
                body = JSONObject()
                    .put("mobile", mobile)
                    .toJsonable()
            }
        )
        if (com.google.firebase.b_2.A(response)) {
            val jsonObject = response.apiResponse?.jsonExtraData?.getJSONObject("data")
            return Either.Success(
                data = jsonObject.toString().toDto(
                    RegisterMobileResponseEntity::class.java
                )
            )
        } else {
            return Either.Error(
                error = response.apiCallError,
            )
        }
    }

    suspend fun registerApplication(
        appData: AppRegistrationEntity
    ) : Either<Any, TimestampedKey> {
        val response : ResponseWrapper = api.registration(
            io.sentry.config.a_2.K {
                addRoute(ServerRoute.RegisterApplicationRoute.route)
                method = 0
                // The body is exactly what appData.toJson() produces; no fields are added here.
                body = appData.toJson().toJsonable()
            }
        )
        if (com.google.firebase.b_2.A(response)) {
            val jsonObject = response.apiResponse?.jsonExtraData?.getJSONObject("data")
            return Either.Success(
                data = jsonObject.toString().toDto(
                    AppRegisterResponse::class.java
                )
            )
        } else {
            return Either.Error(
                error = response.apiCallError,
            )
        }
    }


}
