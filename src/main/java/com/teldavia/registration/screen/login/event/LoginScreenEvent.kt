package com.teldavia.registration.screen.login.event

import event.ScreenEvent as UiEvent

/**
 * Groups every login screen event as a UiEvent, so one handler can accept them all and branch on
 * the type.
 */
sealed interface LoginScreenEvent : UiEvent {

    /**
     * Data objects give stateless events a readable toString and equality by type.
     */
    data object BackPressed : LoginScreenEvent

    data object ChangeServer : LoginScreenEvent

    data object ForgotPinCode : LoginScreenEvent

    data object LoginWithBiometric : LoginScreenEvent

    /**
     * [LoginWithGoogle] is a data class representing an intent to log in using a Google token.
     *
     * @param token The Google token.
     */
    data class LoginWithGoogle(
        val token: Pair<String?, String?>
    ) : LoginScreenEvent

    data object Logout : LoginScreenEvent

    /**
     * [PinCode] is a data class representing an intent to submit [pinCode] for specific [email].
     *
     * @param email The email the pin code is entered for.
     * @param pinCode The input pin code.
     */
    data class PinCode(
        val email: String, val pinCode: String
    ) : LoginScreenEvent

    /**
     * One string carries either an email or a phone number; this event does not say which.
     */
    data class RegisterEmailOrMobile(
        val emailOrPhone: String
    ) : LoginScreenEvent

    data object ResendVerifyCode : LoginScreenEvent

    /**
     * [SetPinCode] is a data class representing an intent to set [pinCode] with given verification [token].
     *
     * @param token The input token verification of OTP code.
     * @param pinCode The pin code to set.
     */
    data class SetPinCode(
        val token: String, val pinCode: String
    ) : LoginScreenEvent

    /**
     * [VerifyCode] is a data class representing an intent to verify [code] with given verification [token].
     *
     * @param token The input token verification of OTP code.
     * @param code The input confirm verification code for OTP token.
     */
    data class VerifyCode(
        val token: String, val code: String
    ) : LoginScreenEvent
}
