/*
 * Immutable state for the change-password screen, with separate loading flags and errors for the
 * screen and for its biometric bottom sheet.
 */
package app.ui.changepassword

import app.model.ErrorInfo

data class ChangePasswordScreenUiState(
    val currentPage: PassCodeMode,
    val email: String? = null,
    val currentPassword: String? = null,
    val loading: Boolean = false,
    val showBiometricBottomSheet: Boolean = false,
    val bottomSheetLoading: Boolean = false,
    val newPassWord: String? = null,
    val error: Boolean = false,
    val errorInfo: ErrorInfo? = null,
    val biometricErrorInfo: ErrorInfo? = null
)
