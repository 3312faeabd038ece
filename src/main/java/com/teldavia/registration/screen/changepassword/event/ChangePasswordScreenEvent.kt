package com.teldavia.registration.screen.changepassword.event

import event.ScreenEvent

/**
 * What the change-password screen sends its view model: each entered passcode, the change
 * itself, the biometric choice that follows it, and back.
 */
sealed interface ChangePasswordScreenEvent : ScreenEvent {
    data class CurrentPassword(val currentPassword: String) : ChangePasswordScreenEvent
    data class NewPassword(val newPassword: String) : ChangePasswordScreenEvent
    data class ChangePassword(val currentPassword: String, val newPassword: String) : ChangePasswordScreenEvent
    data class SetupBiometric(val enable: Boolean) : ChangePasswordScreenEvent
    data object BackPressed : ChangePasswordScreenEvent
}
