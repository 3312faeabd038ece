package app.ui.changepassword

import app.model.ErrorInfo

/**
 * One immutable snapshot of the change-password screen; updates replace it.
 */
data class ChangePasswordScreenUiState(
    val currentPage: PassCodeMode,
    val email: String?,
    val currentPassword: String?,
    val loading: Boolean,
    val showBiometricBottomSheet: Boolean,
    val bottomSheetLoading: Boolean,
    val newPassWord: String?,
    val error: Boolean,
    val errorInfo: ErrorInfo?,
    val biometricErrorInfo: ErrorInfo?
)
