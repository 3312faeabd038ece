/*
 * Wraps one lazily created registration service so that callers get typed results from the
 * server's registration, login, password, push-token and device setup operations. Each method
 * builds a request with apiParams, which sets the route, op code and JSON body, and sends it
 * through api.registration. It then branches on isSuccess. Most methods map the "data" object
 * inside jsonExtraData to a DTO of their own with toDto. getApplicationInfo maps the whole extra
 * data instead, and changePassword, logout and setPushToken return only a flag. The only state is
 * the shared service, and the class itself requires no order of calls.
 */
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
import tr.com.welvavan.android.network.http.isSuccess
import tr.com.welvavan.android.utils.extension.string.toDto
import tr.com.welvavan.api.network.ApiServiceFactory
import tr.com.welvavan.api.network.apiParams

/**
 * Remote calls for registration, login and device setup. Every method returns Either<Any, TimestampedKey>. Success
 * holds a DTO, true or Unit depending on the call, and Error holds response.apiCallError, so each
 * caller must know which type to cast to.
 */
class DefaultUserRegistrationRemoteDataSource(
    private val teldaViaNetwork: ApiServiceFactory
) {
    /**
     * The service is created on first use of api, not in the constructor, so building this class
     * makes no call to the factory. Later calls reuse the same instance.
     */
    private val apiLazy = lazy {
        teldaViaNetwork.createService(RegistrationApiCall::class.java)
    }
    /**
     * Property delegation to the Lazy means each api access goes through apiLazy.value, which
     * returns the one cached service.
     */
    private val api: RegistrationApiCall by apiLazy
    /**
     * Sends the app user id and pin code, and maps the reply to PinCodeResponseDto.
     * loginWithBiometric and setPinCode use the same DTO, so callers can handle all three results
     * alike.
     */
    suspend fun loginWithPinCode(
        appUserId: String,
        pinCode: String
    ) : Either<Any, TimestampedKey> {
        // Every method calls this same registration function. The server operation is chosen only
        // by the route placed in the token field below.
        val response : ResponseWrapper = api.registration(
            apiParams {
                // Here token holds the server route, not a user credential. A wrong route sends
                // the body to a different operation.
                token = ServerRoute.LoginWithPinCodeRoute.route
                // Every request in this class uses op code 0.
                statusCode = 0
                // converter holds the request body. The JSON keys must match the field names the
                // server expects.
                converter = JSONObject()
                    .put("appUserId", appUserId)
                    .put("pinCode", pinCode)
                    .toJsonable()
            }
        )
        // The Success branch runs only when the call brought back a response; any other response
        // becomes Either.Error.
        if (response.isSuccess()) {
            // If apiResponse or jsonExtraData is null, the safe-call chain yields null, and
            // toString below turns it into the text "null". If the extra data has no "data"
            // object, org.json's getJSONObject throws JSONException instead of returning null.
            val jsonObject = response.apiResponse?.jsonExtraData?.getJSONObject("data")
            // The JSON is turned into a string and then parsed again by toDto into the class
            // passed in.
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
     * Sends a single "token" field and maps the reply to EmailRegistrationDto, the same type
     * registerEmail returns.
     */
    suspend fun google(
        token : String
    ) : Either<Any, TimestampedKey> {
        val response : ResponseWrapper = api.registration(
            apiParams {
                // this.token is needed because the parameter named token shadows the builder's
                // property. A bare token = would try to assign the read-only parameter. The put
                // call below still uses the parameter value.
                this.token = ServerRoute.GoogleRoute.route
                statusCode = 0
                converter = JSONObject()
                    .put("token", token)
                    .toJsonable()
            }
        )
        if (response.isSuccess()) {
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
     * The old password, new password and access token all travel in the JSON body. Nothing is sent
     * in a header here.
     */
    suspend fun changePassword(
        oldPassword: String,
        newPassword: String,
        accessToken: String
    ) : Either<Any, TimestampedKey> {
        val response : ResponseWrapper = api.registration(
            apiParams {
                token = ServerRoute.ChangePasswordRoute.route
                statusCode = 0
                converter = JSONObject()
                    .put("oldPassword", oldPassword)
                    .put("newPassword", newPassword)
                    .put("accessToken", accessToken)
                    .toJsonable()
            }
        )
        // Any reply body is ignored on success, and the result is just true.
        if (response.isSuccess()) {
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
     * biometricId is a Long, so org.json writes it as a JSON number, while signature and deviceId
     * go as strings.
     */
    suspend fun loginWithBiometric(
        biometricId: Long,
        signature: String,
        deviceId: String
    ) : Either<Any, TimestampedKey> {
        val response : ResponseWrapper = api.registration(
            apiParams {
                token = ServerRoute.LoginWithBiometricRoute.route
                statusCode = 0
                converter = JSONObject()
                    .put("biometricId", biometricId)
                    .put("signature", signature)
                    .put("deviceId", deviceId)
                    .toJsonable()
            }
        )
        if (response.isSuccess()) {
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
     * Sends only the access token. As with changePassword, success carries true and the reply body
     * is not read.
     */
    suspend fun logout(
        accessToken: String
    ) : Either<Any, TimestampedKey> {
        val response : ResponseWrapper = api.registration(
            apiParams {
                token = ServerRoute.LogoutRoute.route
                statusCode = 0
                converter = JSONObject()
                    .put("accessToken", accessToken)
                    .toJsonable()
            }
        )
        if (response.isSuccess()) {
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
     * The parameter named token is sent under the "pushToken" key, and appId is sent as a number.
     */
    suspend fun setPushToken(
        token: String,
        appId: Long,
    ) : Either<Any, TimestampedKey> {
        val response : ResponseWrapper = api.registration(
            apiParams {
                this.token = ServerRoute.SetPushTokenRoute.route
                statusCode = 0
                converter = JSONObject()
                    .put("appId", appId)
                    .put("pushToken", token)
                    .toJsonable()
            }
        )
        // Success carries Unit, unlike the true returned by changePassword and logout. Callers
        // casting the result must expect Unit here.
        if (response.isSuccess()) {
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
     * Sends the token and the one-time code, and maps the reply to RegisterMobileResponseEntity,
     * the same type registerMobile returns.
     */
    suspend fun verifyMobile(
        token: String,
        otp: String
    ) : Either<Any, TimestampedKey> {
        val response : ResponseWrapper = api.registration(
            apiParams {
                this.token = ServerRoute.VerifyMobileRoute.route
                statusCode = 0
                // The "token" key gets the method's token parameter, while the route goes to the
                // builder's token property set just above.
                converter = JSONObject()
                    .put("token", token)
                    .put("otp", otp)
                    .toJsonable()
            }
        )
        if (response.isSuccess()) {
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
     * The reply maps to SetupBiometricResponseEntity, and no biometric id is sent, only the access
     * token and the device id.
     */
    suspend fun setBiometric(
        accessToken: String,
        deviceId: String
    ) : Either<Any, TimestampedKey> {
        val response : ResponseWrapper = api.registration(
            apiParams {
                token = ServerRoute.SetBiometricRoute.route
                statusCode = 0
                converter = JSONObject()
                    .put("accessToken", accessToken)
                    .put("deviceId", deviceId)
                    .toJsonable()
            }
        )
        if (response.isSuccess()) {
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
        // App info request: AppInfoRoute in place of the builder's DefaultRoute, op code 0, empty
        // JSON body.
        val response : ResponseWrapper = api.registration(
            apiParams {
                token = ServerRoute.AppInfoRoute.route
                statusCode = 0
                // An empty JSONObject serialises to {}, so the server receives an empty object
                // rather than no body.
                converter = JSONObject().toJsonable()
            }
        )
        if (response.isSuccess()) {
            // The whole extra data is mapped to AppConfigEntity, without first stepping into a
            // "data" object as the other methods do.
            val jsonObject = response.apiResponse?.jsonExtraData
            if (jsonObject != null) {
                return Either.Success(
                    data = jsonObject.toString().toDto(
                        AppConfigEntity::class.java
                    )
                )
            }
            // A successful call without extra data ends as Either.Error with a null error. Callers
            // must not assume the error value is present.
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
     * isNew is sent as a JSON boolean alongside the token of the verified code and the pin.
     */
    suspend fun setPinCode(
        token: String,
        pin: String,
        isNew: Boolean
    ) : Either<Any, TimestampedKey> {
        val response : ResponseWrapper = api.registration(
            apiParams {
                this.token = ServerRoute.SetPinCodeRoute.route
                statusCode = 0
                converter = JSONObject()
                    .put("token", token)
                    .put("pin", pin)
                    .put("isNew", isNew)
                    .toJsonable()
            }
        )
        // The reply's "data" object becomes PinCodeResponseDto, matching what the two login
        // methods return.
        if (response.isSuccess()) {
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
     * isNew is sent as a JSON boolean next to the token and code. The reply maps to
     * VerifyEmailOrPhoneEntity.
     */
    suspend fun verifyEmail(
        token: String,
        otp: String,
        isNew: Boolean
    ) : Either<Any, TimestampedKey> {
        val response : ResponseWrapper = api.registration(
            apiParams {
                this.token = ServerRoute.VerifyEmailRoute.route
                statusCode = 0
                converter = JSONObject()
                    .put("token", token)
                    .put("otp", otp)
                    .put("isNew", isNew)
                    .toJsonable()
            }
        )
        if (response.isSuccess()) {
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

    /**
     * Sends the email with the isNew flag and maps the reply to EmailRegistrationDto.
     */
    suspend fun registerEmail(
        email: String,
        isNew: Boolean
    ) : Either<Any, TimestampedKey> {
        val response : ResponseWrapper = api.registration(
            apiParams {
                token = ServerRoute.RegisterEmailRoute.route
                statusCode = 0
                converter = JSONObject()
                    .put("email", email)
                    .put("isNew", isNew)
                    .toJsonable()
            }
        )
        if (response.isSuccess()) {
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
     * Sends only the mobile number. The reply maps to RegisterMobileResponseEntity, which
     * verifyMobile also returns.
     */
    suspend fun registerMobile(
        mobile: String
    ) : Either<Any, TimestampedKey> {
        val response : ResponseWrapper = api.registration(
            apiParams {
                token = ServerRoute.RegisterMobileRoute.route
                statusCode = 0
                converter = JSONObject()
                    .put("mobile", mobile)
                    .toJsonable()
            }
        )
        if (response.isSuccess()) {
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
     * The reply maps to AppRegisterResponse.
     */
    suspend fun registerApplication(
        appData: AppRegistrationEntity
    ) : Either<Any, TimestampedKey> {
        val response : ResponseWrapper = api.registration(
            apiParams {
                token = ServerRoute.RegisterApplicationRoute.route
                statusCode = 0
                // The body comes from the entity's own toJson, so the field names are set by
                // AppRegistrationEntity, not here.
                converter = appData.toJson().toJsonable()
            }
        )
        if (response.isSuccess()) {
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
