/*
 * Lists the actions a forgot-password screen can send as one sealed type, so a handler can match
 * every case exhaustively, with email, token, code and PIN values carried inside the data classes.
 */
package com.teldavia.registration.screen.forgetpassword.event

import event.ScreenEvent as UiEvent

sealed interface ForgetPasswordScreenEvent : UiEvent {
    data class RegisterEmail(val email: String): ForgetPasswordScreenEvent
    data class VerifyCode(val token: String, val code: String): ForgetPasswordScreenEvent
    data class PinCode(val email: String, val pinCode: String): ForgetPasswordScreenEvent
    data object ResendVerifyCode: ForgetPasswordScreenEvent
    data object BackPressed: ForgetPasswordScreenEvent
    data class SetPinCode(val token: String, val pinCode:String): ForgetPasswordScreenEvent
}
