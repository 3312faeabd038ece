package app.login.ui

import app.model.ErrorInfo
import events.BottomBarEvent

/**
 * Immutable snapshot of the login screen's state: page, entered contact, server, loading, resend
 * timer, biometric and error flags. As a data class it has copy and value equality, and every
 * field without a default must be passed.
 */
data class LoginScreenUiState(

    val currentPage: LoginPage,

    val currentEmailOrPhone: String,

    val currentServer: String = "",

    val serverChanged: Boolean,

    val setPassword: Boolean = false,

    val token: String?,

    val pinCode: String?,

    val loading: Boolean,

    val resendTime: String,

    val resendCode: Boolean,

    val showSetPassword: Boolean,

    val isEnableBiometric: Boolean,

    val error: Boolean,

    val verifyEmailError: BottomBarEvent<ErrorInfo>?,

    val errorInfo: ErrorInfo?,

    val showWebView: Boolean = false,

    val verificationCode: String,

    val biometricError: Boolean,

    val passwordNeeded: Boolean,

)
