package com.teldavia.registration.screen.forgetpassword.event

import events.UiEvent

object ForgetPasswordScreenEvent {
    data class RegisterEmail(val email: String): UiEvent
    data class VerifyCode(val token: String, val code: String): UiEvent
    data class PinCode(val email: String, val pinCode: String): UiEvent
    data object ResendVerifyCode: UiEvent
    data object BackPressed: UiEvent
    /**
     * Keyed by token, whereas PinCode carries the email with the pin.
     */
    data class SetPinCode(val token: String, val pinCode:String): UiEvent
}
