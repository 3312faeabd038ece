/*
 * Gathers the registration and login use cases into one dependency and serves
 * ApplicationRepository's checkUser and getApplicationInfo by calling the matching use cases.
 * logout skips the logout use case itself and calls logout on that use case's repository. The
 * other use cases are reached only through their properties.
 */
package app.domain.usecase

import registration.DefaultChangePasswordUseCase as ChangePasswordUseCase
import registration.DefaultCheckAppStatusUseCase as CheckAppStatusUseCase
import registration.DefaultGetApplicationInfoUseCase as GetApplicationInfoUseCase
import registration.DefaultLoginWithBiometricUseCase as LoginWithBiometricUseCase
import registration.DefaultLoginWithPinCodeUseCase as LoginWithPinCodeUseCase
import registration.DefaultLogoutUserUseCase as LogoutUserUseCase
import registration.DefaultRegisterMobileUseCase as RegisterMobileUseCase
import registration.DefaultSetBiometricUseCase as SetBiometricUseCase
import registration.DefaultSetPinCodeUseCase as SetPinCodeUseCase
import registration.DefaultSetPushTokenUseCase as SetPushTokenUseCase
import registration.DefaultUserGoogleSignInUseCase as UserGoogleSignInUseCase
import registration.DefaultUserRegisterEmailUseCase as UserRegisterEmailUseCase
import registration.DefaultUserVerificationEmailUseCase as UserVerificationEmailUseCase
import registration.DefaultVerifyMobileUseCase as VerifyMobileUseCase

/**
 * Each constructor parameter is a public val, so callers can invoke any use case directly as well
 * as through the functions below.
 */
class AuthUseCases (

    // ******************************
    // region ### AUTH USE CASES ###
    // ******************************
    val userRegisterEmailUseCase: UserRegisterEmailUseCase,
    val userVerificationEmailUseCase: UserVerificationEmailUseCase,
    val setPinCodeUseCase: SetPinCodeUseCase,
    val changePasswordUseCase: ChangePasswordUseCase,
    val loginWithPinCodeUseCase: LoginWithPinCodeUseCase,
    val userGoogleSignInUseCase: UserGoogleSignInUseCase,
    val logoutUserUseCase: LogoutUserUseCase,
    val checkAppStatusUseCase: CheckAppStatusUseCase,
    val registerMobileUseCase: RegisterMobileUseCase,
    val verifyMobileUseCase: VerifyMobileUseCase,
    val getApplicationInfoUseCase: GetApplicationInfoUseCase,
    val setPushTokenUseCase: SetPushTokenUseCase,
    val setBiometricUseCase: SetBiometricUseCase,
    val loginWithBiometricUseCase: LoginWithBiometricUseCase
    // endregion
    // ******************************

): ApplicationRepository {

    // Logout işlemini gerçekleştir
    suspend fun logout() = logoutUserUseCase.repository.logout()

    /**
     * Invokes the app-status use case and returns its result unchanged as the repository's
     * checkUser result.
     */
    override suspend fun checkUser() = checkAppStatusUseCase()

    /**
     * Returns the application-info use case's result unchanged.
     */
    override suspend fun getApplicationInfo() = getApplicationInfoUseCase()
}
