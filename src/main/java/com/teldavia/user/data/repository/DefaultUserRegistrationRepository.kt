/*
 * Coordinates app registration, sign-up, login and sign-out by calling the remote data source and
 * then storing each successful result locally. Key-value storage holds the app id, push token,
 * biometric flag, biometric credentials and contact value; the DAOs keep the device registration
 * and app config. Every login path that succeeds saves an AuthParentEntity through the token
 * repository and then syncs server time. The access token read from that repository feeds
 * setBiometric, logout and changePassword. removeToken is the shared teardown used by logout and
 * PIN reset.
 */
package com.teldavia.user.data.repository

import android.os.Build
import appinfo.ApplicationInfo
import app.biometric2.BiometricAuthenticator
import app.biometric.BiometricErrorType
import com.teldavia.user.data.datasource.local.dao.AppConfigDao
import com.teldavia.user.data.datasource.local.dao.AppRegistrationDao
import com.teldavia.user.data.datasource.remote.entity.AppRegisterResponse
import com.teldavia.user.data.datasource.remote.entity.PinCodeResponseDto
import com.teldavia.user.data.datasource.remote.entity.RegisterMobileResponseEntity
import com.teldavia.user.data.datasource.remote.entity.VerifyEmailOrPhoneEntity
import com.teldavia.user.data.datasource.remote.entity.biometric.SetupBiometricResponseEntity
import com.teldavia.user.data.datasource.remote.registration.DefaultUserRegistrationRemoteDataSource
import appconfig.AppConfigEntity
import errors.BaseResponseEntity
import language.LocalizedStringService
import app.profile.mapper.toDto
import user.model.RegisterMobileResponseDto
import persist.PersistService
import app.registration.AppRegistrationEntity
import app.network.time.ServerTimeManager
import model.AuthParentEntity
import tr.com.welvavan.android.auth.persist.DefaultReentrantReadWriteToken
import tr.com.welvavan.android.auth.repository.DefaultAuthTokenRepository
import app.model.TimestampedKey
import tr.com.welvavan.android.base.architecture.Either
import tr.com.welvavan.android.security.device.DeviceSecurityChecker
import java.security.KeyStore

/**
 * Methods return Either, passing remote errors through unchanged and turning local failures into
 * Either.Error.
 */
class DefaultUserRegistrationRepository(
    private val userRegistrationRemoteDataSource: DefaultUserRegistrationRemoteDataSource,
    private val authService: DefaultAuthTokenRepository,
    private val persistService: PersistService,
    private val serverTimeManager: ServerTimeManager,
    private val deviceInfoManager: DeviceSecurityChecker,
    private val applicationInfo: ApplicationInfo,
    private val appRegistrationDao: AppRegistrationDao,
    private val appConfigDao: AppConfigDao,
    private val biometricService: BiometricAuthenticator,
    private val localizedStringService: LocalizedStringService
) {

    /**
     * Returns Success(true) with no network call when an app id is stored and the device snapshot
     * equals the stored row. Returns Success(false) when there is no advertising id. In all other
     * cases it registers with the server.
     */
    suspend fun checkAppStatus(): Either<Any?, TimestampedKey> {
        val idApp = persistService.getLong("app_id")
        val currentValue = appRegistrationDao.find()
        val platformInfo = applicationInfo.getInfo()
        val deviceInfo = deviceInfoManager.getDeviceInfo()
        val newValue = AppRegistrationEntity(
            id = 0L,
            refreshDevice = false,
            advertisingId = deviceInfo.advertisingId,
            appVersion = platformInfo.appVersion,
            platform = "android",
            os = deviceInfo.os,
            model = deviceInfo.model,
            isTablet = false,
            deviceName = Build.DEVICE,
            androidId = deviceInfo.androidId,
            isRoot = deviceInfo.rooted,
            isEmulator = deviceInfoManager.isEmulator,
            wifiMacAddress = deviceInfo.deviceMac,
            webViewVersion = deviceInfo.webViewVersion,
            isDeveloperOptionsEnabled = false,
            playServicesVersion = deviceInfo.apiLevel.toString(),
            packageName = "com.example.android",
            packageInstaller = applicationInfo.installerPackageName,
            signatureFingerprint = platformInfo.certificateFingerprint,
            signatureFingerprintAlgorithm = "SHA-1"
        )
        // With no stored row the id stays 0L.
        newValue.id = currentValue?.id ?: 0L
        newValue.refreshDevice = idApp != null && currentValue != newValue

        if (idApp != null && currentValue == newValue) return Either.Success(true)
        if (newValue.advertisingId.isNullOrEmpty()) return Either.Success(false)

        return when (val result = userRegistrationRemoteDataSource.registerApplication(newValue)) {
            is Either.Success -> {
                when {
                    newValue.refreshDevice -> {
                        newValue.refreshDevice = false
                        appRegistrationDao.update(newValue)
                    }
                    else -> {
                        newValue.refreshDevice = false
                        appRegistrationDao.add(newValue)
                        // Only the first registration stores the server-issued app id. Device
                        // refreshes keep the existing one.
                        persistService.putLong((result.data as AppRegisterResponse).appId.toLong(), "app_id")
                    }
                }
                Either.Success(true)
            }
            is Either.Error -> Either.Error(result.error)
        }
    }

    /**
     * Returns the locally stored application info when [hasFresh] is set and a stored entry exists,
     * otherwise loads it from remote.
     */
    suspend fun getApplicationInfo(hasFresh: Boolean): Either<Any?, TimestampedKey> {
        // The early return inside let exits the whole function, so the remote call only runs when
        // the DAO finds nothing.
        return if (hasFresh) {
            appConfigDao.find()?.let { entity ->
                val appConfig = entity.toDto()
                // needUpdate is derived rather than read from storage, so it is recomputed on
                // every cached read.
                appConfig.update.needUpdate = appConfig.update.hasOffer or appConfig.update.force
                return Either.Success(appConfig)
            } ?: kotlin.run {
                getApplicationInfoFromRemote()
            }
        } else getApplicationInfoFromRemote()
    }

    /**
     * The table is cleared before the insert, so after a success only the latest config entity
     * remains for getApplicationInfo to read.
     */
    suspend fun getApplicationInfoFromRemote(): Either<Any?, TimestampedKey> {
        return when (val result = userRegistrationRemoteDataSource.getApplicationInfo()) {
            is Either.Success -> {
                // Clear old value from db
                appConfigDao.deleteAll()
                // save result to db
                appConfigDao.insert(result.data as AppConfigEntity)
                val appConfig = (result.data as AppConfigEntity).toDto()
                // For example, hasOffer=false and force=true gives needUpdate=true. The cached
                // path in getApplicationInfo applies the same step.
                appConfig.update.needUpdate = appConfig.update.hasOffer or appConfig.update.force
                Either.Success(appConfig)
            }
            is Either.Error -> Either.Error(result.error)
        }
    }

    /**
     * Passes the remote result through without saving anything locally.
     */
    suspend fun registerEmail(email: String, isAgreement: Boolean): Either<Any, TimestampedKey> {
        return when (val result = userRegistrationRemoteDataSource.registerEmail(email, isAgreement)) {
            is Either.Success -> Either.Success(result.data)
            is Either.Error -> Either.Error(result.error)
        }
    }

    /**
     * Maps the response to a DTO carrying only the OTP length and token. Nothing is saved locally.
     */
    suspend fun registerMobile(mobile: String): Either<Any, TimestampedKey> {
        return when (val result = userRegistrationRemoteDataSource.registerMobile(mobile)) {
            is Either.Success -> Either.Success((result.data as RegisterMobileResponseEntity).let { RegisterMobileResponseDto(it.otpLength, it.token) })
            is Either.Error -> Either.Error(result.error)
        }
    }

    /**
     * A successful verification logs the user in. It stores the contact value, saves auth tokens
     * and syncs server time before returning the DTO.
     */
    suspend fun verifyEmail(token: String, activationCode: String, isLogin: Boolean): Either<Any, TimestampedKey> {
        return when (val result = userRegistrationRemoteDataSource.verifyEmail(token, activationCode, isLogin)) {
            is Either.Success -> {
                val data = result.data as VerifyEmailOrPhoneEntity
                // A null mobile is stored as an empty string, not skipped.
                persistService.putString("is_email_or_phone_exist", data.mobile.orEmpty())
                // save current auth data
                val authEntity = AuthParentEntity(
                    data.access,
                    data.refresh,
                    data.accessTokenExpire,
                    10L,
                    20L
                )
                authService.saveEntity(authEntity)
                // The server time and token duration are joined with a semicolon, for example
                // "T;D", matching the format passed in every login path.
                serverTimeManager.syncServerTime("${data.serverTime};${data.accessTokenDuration}")
                Either.Success(data.toDto())
            }
            is Either.Error -> Either.Error(result.error)
        }
    }

    /**
     * Same mapping as registerMobile, with no local side effects.
     */
    suspend fun verifyMobile(token: String, activationCode: String): Either<Any, TimestampedKey> {
        return when (val result = userRegistrationRemoteDataSource.verifyMobile(token, activationCode)) {
            is Either.Success -> Either.Success((result.data as RegisterMobileResponseEntity).let { RegisterMobileResponseDto(it.otpLength, it.token) })
            is Either.Error -> Either.Error(result.error)
        }
    }

    /**
     * Sends the token only when an app id exists and the token differs from the stored one.
     * Otherwise it returns Either.Error(null) without a network call.
     */
    suspend fun setPushToken(token: String): Either<Any?, TimestampedKey> {
        val idApp = persistService.getLong("app_id")
        val currentToken = persistService.getString("push_token", null)
        return if (idApp != null && (currentToken == null || token != currentToken)) {
            when (val result = userRegistrationRemoteDataSource.setPushToken(token, idApp)) {
                is Either.Success -> {
                    // The token is stored only after the server accepts it, so a failed send is
                    // retried on the next call with the same token.
                    persistService.putString("push_token", token)
                    Either.Success(Unit)
                }
                is Either.Error -> Either.Error(result.error)
            }
        } else Either.Error(null)
    }

    /**
     * Disabling only clears the local flag and never contacts the server.
     */
    suspend fun setBiometric(enable: Boolean): Either<Any, TimestampedKey> {
        if (!enable) {
            persistService.putBoolean("enable_biometric", false)
            return Either.Success(false)
        }

        val status = biometricService.checkBiometricStatus()

        if (!status.isAvailable || !status.canAuthenticate) {
            // The error code is 1 when biometrics are available but cannot authenticate, and 0
            // when they are unavailable.
            return getBiometricError(status.errorType, if (status.isAvailable) 1L else 0L)
        }

        val token = getAccessToken()
        val deviceId = deviceInfoManager.getDeviceInfo().advertisingId

        // A missing access token or advertising id stops setup before the remote call, reusing the
        // status error type with code 0.
        if (token == null || deviceId == null) {
            return getBiometricError(status.errorType, 0)
        }

        return when (val result = userRegistrationRemoteDataSource.setBiometric(token, deviceId)) {
            is Either.Success -> {
                val data = result.data as SetupBiometricResponseEntity
                // Order matters: the key is generated first, then the server-issued credentials
                // are saved, and the flag is enabled only after both succeed.
                try {
                    val isKeyGenerated = biometricService.generateBiometricKey()

                    if (!isKeyGenerated) {
                        return getBiometricError(BiometricErrorType.ERROR_CREATE_KEY, 0)
                    }

                    // A null biometricId or token throws here; the catch below turns that into
                    // ERROR_UN_KNOWN.
                    val id = data.biometricId?.toLong()!!
                    val biometricToken = data.token!!

                    val isSaved = saveUserCredentials(id, biometricToken)
                    return if (isSaved) {
                        persistService.putBoolean("enable_biometric", true)
                        Either.Success(true)
                    } else {
                        getBiometricError(BiometricErrorType.ERROR_SAVE_USER, 0)
                    }
                } catch (ex: Exception) {
                    return getBiometricError(BiometricErrorType.ERROR_UN_KNOWN, 0)
                }
            }
            is Either.Error -> Either.Error(result.error)
        }
    }

    /**
     * When reSet is false, this saves a new session like a login. When it is true, it clears the
     * local session and biometric state instead. The response DTO is returned either way.
     */
    suspend fun setPinCode(reset: String, pinCode: String, reSet: Boolean): Either<Any, TimestampedKey> {
        return when (val result = userRegistrationRemoteDataSource.setPinCode(reset, pinCode, reSet)) {
            is Either.Success -> {
                val data = result.data as PinCodeResponseDto
                if (!reSet) {
                    persistService.putString("is_email_or_phone_exist", data.email)
                    // save current auth data
                    val authEntity = AuthParentEntity(
                        data.access,
                        data.refresh,
                        data.accessTokenExpire,
                        10L,
                        20L
                    )
                    authService.saveEntity(authEntity)
                    serverTimeManager.syncServerTime("${data.serverTime};${data.accessTokenDuration}")
                } else {
                    // removeToken also drops the push token, stored biometric credentials and the
                    // keystore key, so biometrics must be set up again.
                    removeToken()
                    persistService.remove("enable_biometric")
                }
                Either.Success(data)
            }
            is Either.Error -> Either.Error(result.error)
        }
    }

    /**
     * Uses the credentials stored by setBiometric plus the current advertising id. If either is
     * missing it returns Either.Error(null) without contacting the server.
     */
    suspend fun loginWithBiometric(): Either<Any?, TimestampedKey> {
        val userCredentials = biometricService.getUserCredentials()
        val deviceId = deviceInfoManager.getDeviceInfo().advertisingId

        return if (userCredentials == null || deviceId == null)
            Either.Error(null)
        else {
            val id = userCredentials.biometricId
            val token = userCredentials.password

            when (val result = userRegistrationRemoteDataSource.loginWithBiometric(id, token, deviceId)) {
                is Either.Success -> {
                    val data = result.data as PinCodeResponseDto
                    persistService.putString("is_email_or_phone_exist", data.email)
                    // save current auth data
                    val authEntity = AuthParentEntity(
                        data.access,
                        data.refresh,
                        data.accessTokenExpire,
                        10L,
                        20L
                    )
                    authService.saveEntity(authEntity)
                    serverTimeManager.syncServerTime("${data.serverTime};${data.accessTokenDuration}")
                    // Unlike loginWithPinCode, only true is returned; the response DTO is not
                    // passed on.
                    Either.Success(true)
                }
                is Either.Error -> {
                    val error = result.error
                    // error code 1010 clears the local biometric flag
                    if (error != null && error.timestamp.toInt() == 1010) {
                        persistService.remove("enable_biometric")
                    }
                    Either.Error(result.error)
                }
            }
        }
    }

    /**
     * Saves the same session data as the other logins and returns the full response DTO.
     */
    suspend fun loginWithPinCode(publicKey: String, pinCode: String): Either<Any, TimestampedKey> {
        return when (val result = userRegistrationRemoteDataSource.loginWithPinCode(publicKey, pinCode)) {
            is Either.Success -> {
                val data = result.data as PinCodeResponseDto
                persistService.putString("is_email_or_phone_exist", data.email)
                // save current auth data
                val authEntity = AuthParentEntity(
                    data.access,
                    data.refresh,
                    data.accessTokenExpire,
                    10L,
                    20L
                )
                authService.saveEntity(authEntity)
                serverTimeManager.syncServerTime("${data.serverTime};${data.accessTokenDuration}")
                Either.Success(data)
            }
            is Either.Error -> Either.Error(result.error)
        }
    }

    /**
     * Errors become null, so callers choose their own fallback, such as an empty string.
     */
    suspend fun getAccessToken(): String? {
        return when (val result = authService.accessTokenAsync()) {
            is Either.Success -> result.data
            is Either.Error -> null
        }
    }

    /**
     * Clears local preferences first, then biometric credentials and the keystore key, then the
     * token repository's stored auth data. The Boolean from removeUserCredentials is ignored.
     */
    suspend fun removeToken() {
        persistService.remove("push_token")
        persistService.remove("is_email_or_phone_exist")
        persistService.remove("enable_biometric")
        removeUserCredentials()
        (authService.reentrantReadWriteToken as DefaultReentrantReadWriteToken).clearAuthExtension()
    }

    /**
     * An empty token is sent when none is available.
     */
    suspend fun logout(): Either<Any?, TimestampedKey> {
        val token = getAccessToken() ?: ""
        return when (val result = userRegistrationRemoteDataSource.logout(token)) {
            is Either.Success -> {
                removeToken()
                Either.Success(true)
            }
            is Either.Error -> {
                // Local state is cleared even when the remote logout fails, so the user is signed
                // out locally either way.
                removeToken()
                Either.Error(result.error)
            }
        }
    }

    /**
     * Success clears only the biometric flag. The stored biometric id and token remain until
     * removeToken runs.
     */
    suspend fun changePassword(currentPassword: String, newPassword: String): Either<Any?, TimestampedKey> {
        val token = getAccessToken() ?: ""
        return when (val result = userRegistrationRemoteDataSource.changePassword(currentPassword, newPassword, token)) {
            is Either.Success -> {
                persistService.remove("enable_biometric")
                Either.Success(true)
            }
            is Either.Error -> Either.Error(result.error)
        }
    }

    /**
     * Passes the Google ID token to the server and returns its result unchanged.
     */
    suspend fun google(idToken: String): Either<Any?, TimestampedKey> {
        return when (val result = userRegistrationRemoteDataSource.google(idToken)) {
            is Either.Success -> Either.Success(result.data)
            is Either.Error -> Either.Error(result.error)
        }
    }

    /**
     * The message is looked up by the error type's code, and the numeric code travels as the
     * entity's second value.
     */
    private fun getBiometricError(biometricError: BiometricErrorType, code: Long): Either<Any, TimestampedKey> {
        return Either.Error(
            BaseResponseEntity(localizedStringService.getLocalizedString(biometricError.code), code)
        )
    }

    private fun saveUserCredentials(id: Long, password: String): Boolean {
        return try {
            // With &&, the token is not written if storing the id returns false. Any exception is
            // reported as false.
            persistService.putLong(id, "biometric_id") &&
                    persistService.putString("biometric_token", password)
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }
    }

    private fun removeUserCredentials(): Boolean {
        var result = false

        try {
            // AndroidKeyStore must be loaded, with null parameters, before aliases can be queried
            // or deleted.
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            //load the keystore
            keyStore.load(null)
            // delete the key
            if (keyStore.containsAlias("teldavia_biometric_key")) keyStore.deleteEntry("teldavia_biometric_key")

            // delete user credentials
            result = persistService.remove("biometric_id") && persistService.remove("biometric_token")
        } catch (ex: Exception) {
            // On an exception, result stays false even if the key was already deleted.
            ex.printStackTrace()
        }

        return result
    }
}
