package app.domain.usecase

import app.registration2.ChangePasswordUseCase
import app.registration2.CheckAppStatusUseCase
import app.registration2.GetApplicationInfoUseCase
import app.registration2.LoginWithBiometricUseCase
import app.registration2.LoginWithPinCodeUseCase
import app.registration2.LogoutUserUseCase
import app.registration2.RegisterMobileUseCase
import app.registration2.SetBiometricUseCase
import app.registration2.SetPinCodeUseCase
import app.registration2.SetPushTokenUseCase
import app.registration2.UserGoogleSignInUseCase
import app.registration2.UserRegisterEmailUseCase
import app.registration2.UserVerificationEmailUseCase
import app.registration2.VerifyMobileUseCase

/**
 * Bundles the fourteen authentication use cases into one dependency and also implements
 * ApplicationRepository. logout() calls logoutUserUseCase.repository directly. It suspends on that
 * call and passes its result or exception through unchanged.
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
}
