package forgetpassword

import app.login.ui.LoginPage
import app.model.ErrorInfo
import events.BottomBarEvent

/**
 * State of the forgot-password screen. Compared by value, so change it with copy(). The flow
 * starts on the e-mail or mobile step with nothing loading and no error.
 */
data class ForgetPasswordUiState(
    val step: LoginPage = LoginPage.EMAIL_OR_MOBILE,
    val email: String = "",
    val token: String? = null,
    /** The first PIN entry, kept for the repeat step. */
    val pinCode: String? = null,
    /** Whether a PIN entry is a new PIN to be repeated rather than a login. */
    val isRepeatPin: Boolean = false,
    val isLoading: Boolean = false,
    /** The resend countdown label; empty when no countdown runs. */
    val timer: String = "",
    val canResend: Boolean = false,
    val isError: Boolean = false,
    val error: ErrorInfo? = null,
    val errorEvent: BottomBarEvent<ErrorInfo>? = null,
)
