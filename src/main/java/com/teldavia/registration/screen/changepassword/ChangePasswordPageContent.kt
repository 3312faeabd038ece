/*
 * Draws the single page of one of three multi-step flows (change password, forgotten password or
 * login) that matches the page value it is given. The kind fixed at construction picks the flow,
 * and the page selects one input form within it. Each form reads its fields from the shared
 * uiState and reports what the user does through onEvent. Most callbacks send a fixed event, while
 * the main input callbacks are built by ScreenInputCallback from the State holder and onEvent.
 */
package com.teldavia.registration.screen.changepassword

import actions.ActionNoOp
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.login.ui.LoginPage
import app.login.ui.LoginScreenUiState
import com.teldavia.registration.screen.login.event.LoginScreenEvent
import com.teldavia.registration.screen.changepassword.event.ChangePasswordScreenEvent
import com.teldavia.registration.screen.forgetpassword.event.ForgetPasswordScreenEvent
import com.teldavia.registration.screen.compose.componnet.EmailForm
import com.teldavia.registration.screen.compose.componnet.FormInput
import com.teldavia.registration.screen.compose.componnet.PassCodeInput
import com.teldavia.registration.screen.compose.componnet.PasswordForm
import com.branolio.registration.ui.componnet.OtpVerificationCodeView
import forgetpassword.ForgetPasswordUiState
import io.sentry.config.MobileNumberForm
import app.ui.changepassword.ChangePasswordScreenUiState
import app.ui.changepassword.PassCodeMode

/**
 * kind fixes which page and state types are expected: 0 takes PassCodeMode pages with
 * ChangePasswordScreenUiState, 1 takes LoginPage with ForgetPasswordUiState, and any other value
 * takes LoginPage with LoginScreenUiState.
 */
class ChangePasswordPageContent(
    private val kind: Int,
    private val uiState: State<Any?>,
    private val onEvent: (Any) -> Unit,
) {

    // kind picks which screen's pages are drawn for the current page
    @Composable
    operator fun invoke(scope: AnimatedContentScope, page: Any) {
        // A kind that does not match the page and state types passed in fails at the casts below
        // with a ClassCastException, so callers must pair kind with the matching screen.
        when (kind) {
            0 -> {
                val pass = page as PassCodeMode
                // Reading uiState.value during composition makes this page recompose whenever the
                // screen state changes.
                val state = uiState.value as ChangePasswordScreenUiState
                when (pass) {
                    // A null email is shown as an empty string, and a missing errorInfo gives an
                    // empty error message.
                    PassCodeMode.CURRENT_PASS_CODE -> {
                        PassCodeInput(
                            state.email ?: "",
                            state.loading,
                            PassCodeMode.CURRENT_PASS_CODE,
                            state.error,
                            errorMessage = state.errorInfo?.message ?: "",
                            onBack = remember<() -> Unit>(onEvent) {
                                { onEvent(ChangePasswordScreenEvent.BackPressed) }
                            },
                            onPassCodeChange = remember<(String) -> Unit>(onEvent) {
                                { onEvent(ChangePasswordScreenEvent.CurrentPassword(it)) }
                            }
                        )
                    }

                    // The only differences from the current pass code page are the mode passed and
                    // the event sent, NewPassword instead of CurrentPassword.
                    PassCodeMode.NEW_PASS_CODE -> {
                        PassCodeInput(
                            state.email ?: "",
                            state.loading,
                            PassCodeMode.NEW_PASS_CODE,
                            state.error,
                            errorMessage = state.errorInfo?.message ?: "",
                            onBack = remember<() -> Unit>(onEvent) {
                                { onEvent(ChangePasswordScreenEvent.BackPressed) }
                            },
                            onPassCodeChange = remember<(String) -> Unit>(onEvent) {
                                { onEvent(ChangePasswordScreenEvent.NewPassword(it)) }
                            }
                        )
                    }

                    // This page also passes state.newPassWord, and its arguments are positional,
                    // so their order must match the PassCodeInput parameters.
                    PassCodeMode.REPEAT_NEW_PASS_CODE -> {
                        PassCodeInput(
                            state.email ?: "",
                            state.loading,
                            PassCodeMode.REPEAT_NEW_PASS_CODE,
                            state.error,
                            state.newPassWord,
                            state.errorInfo?.message ?: "",
                            remember<() -> Unit>(onEvent) {
                                { onEvent(ChangePasswordScreenEvent.BackPressed) }
                            },
                            remember<(String) -> Unit>(uiState, onEvent) {
                                // The callback gets the State holder rather than a snapshot of its
                                // value, and remember rebuilds it only when uiState or onEvent is
                                // a different object.
                                ScreenInputCallback(0, uiState, onEvent)
                            }
                        )
                    }
                }
            }

            // On the forgotten-password flow each branch reads the ForgetPasswordUiState field
            // names, such as isLoading and isError, not those of the other states.
            1 -> {
                val function2 = page as LoginPage
                val state2 = uiState.value as ForgetPasswordUiState
                // Branches on ordinal, so reordering the LoginPage constants changes which form
                // each page shows.
                when (function2.ordinal) {
                    // The email page's back action is ActionNoOp(8) rather than a BackPressed
                    // event, and that lambda is remembered with no key, so it is never rebuilt.
                    0 -> {
                        EmailForm(
                            true,
                            state2.isLoading,
                            remember<() -> Unit> { ActionNoOp(8) },
                            remember<(String) -> Unit>(onEvent) {
                                { onEvent(ForgetPasswordScreenEvent.RegisterEmail(it)) }
                            }
                        )
                    }

                    // Besides email and loading, this form takes the resend timer and canResend,
                    // and its third callback sends ResendVerifyCode.
                    1 -> {
                        PasswordForm(
                            state2.email,
                            state2.isLoading,
                            state2.timer,
                            state2.canResend,
                            state2.isError,
                            state2.error?.message ?: "",
                            remember<() -> Unit>(onEvent) {
                                { onEvent(ForgetPasswordScreenEvent.BackPressed) }
                            },
                            remember<(String) -> Unit>(uiState, onEvent) {
                                // Built with selector 1, so it is a different callback from the
                                // one on the change-password repeat page.
                                ScreenInputCallback(1, uiState, onEvent)
                            },
                            remember<() -> Unit>(onEvent) {
                                { onEvent(ForgetPasswordScreenEvent.ResendVerifyCode) }
                            }
                        )
                    }

                    // This page passes false as the third argument and no code, while page 3
                    // passes true together with pinCode.
                    2 -> {
                        FormInput(
                            state2.email,
                            state2.isLoading,
                            false,
                            error = state2.isError,
                            errorMessage = state2.error?.message ?: "",
                            hint = "",
                            onBack = remember<() -> Unit> { ActionNoOp(8) },
                            onResend = remember<() -> Unit> { ActionNoOp(8) },
                            onValueChange = remember<(String) -> Unit>(onEvent, uiState) {
                                // This is the only ScreenInputCallback call made without a leading
                                // number.
                                ScreenInputCallback(uiState, onEvent)
                            }
                        )
                    }

                    // Ordinal 3 is the last page handled, and any higher ordinal reaches the else
                    // branch and throws NoWhenBranchMatchedException.
                    3 -> {
                        FormInput(
                            state2.email,
                            state2.isLoading,
                            true,
                            error = state2.isError,
                            code = state2.pinCode,
                            errorMessage = state2.error?.message ?: "",
                            hint = "",
                            onBack = remember<() -> Unit>(onEvent) {
                                { onEvent(ForgetPasswordScreenEvent.BackPressed) }
                            },
                            onResend = remember<() -> Unit> { ActionNoOp(8) },
                            onValueChange = remember<(String) -> Unit>(uiState, onEvent) {
                                // Both keys are listed, so the callback is rebuilt if either the
                                // State holder or onEvent changes.
                                ScreenInputCallback(3, uiState, onEvent)
                            }
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                // Every kind other than 0 and 1 lands here: the login pages.
                val function4 = page as LoginPage
                // The login flow reads LoginScreenUiState, whose field names (loading, error,
                // errorInfo) differ from those of the forgotten-password state.
                val state4 = uiState.value as LoginScreenUiState
                when (function4.ordinal) {
                    // The first login page sends each typed value straight through as
                    // RegisterEmailOrMobile, with no back action.
                    0 -> {
                        MobileNumberForm(
                            state4.currentEmailOrPhone,
                            state4.loading,
                            onValueChange = remember<(String) -> Unit>(onEvent) {
                                { onEvent(LoginScreenEvent.RegisterEmailOrMobile(it)) }
                            }
                        )
                    }

                    // The resend countdown and resendCode flag go to the code view, and its last
                    // callback sends ResendVerifyCode.
                    1 -> {
                        OtpVerificationCodeView(
                            state4.currentEmailOrPhone,
                            state4.loading,
                            state4.resendTime,
                            state4.resendCode,
                            state4.error,
                            state4.errorInfo?.message ?: "",
                            remember<() -> Unit>(onEvent) { { onEvent(LoginScreenEvent.BackPressed) } },
                            remember<(String) -> Unit>(uiState, onEvent) {
                                ScreenInputCallback(4, uiState, onEvent)
                            },
                            remember<() -> Unit>(onEvent) { { onEvent(LoginScreenEvent.ResendVerifyCode) } }
                        )
                    }

                    // The PIN page logs in with the PIN, or (setting a PIN) keeps it for the repeat
                    // page, which must repeat it before the PIN is set.
                    2 -> {
                        // The third argument is false and no code is passed, unlike the repeat
                        // page below, which passes pinCode.
                        FormInput(
                            state4.currentEmailOrPhone,
                            state4.loading,
                            false,
                            error = state4.error,
                            errorMessage = state4.errorInfo?.message ?: "",
                            onBack = remember<() -> Unit>(onEvent) { { onEvent(LoginScreenEvent.BackPressed) } },
                            onValueChange = remember<(String) -> Unit>(uiState, onEvent) {
                                ScreenInputCallback(5, uiState, onEvent)
                            }
                        )
                    }

                    else -> {
                        // Being the else branch, this form is shown for ordinal 3 and for any
                        // later LoginPage constant.
                        FormInput(
                            state4.currentEmailOrPhone,
                            state4.loading,
                            true,
                            error = state4.error,
                            code = state4.pinCode,
                            errorMessage = state4.errorInfo?.message ?: "",
                            onBack = remember<() -> Unit>(onEvent) { { onEvent(LoginScreenEvent.BackPressed) } },
                            onValueChange = remember<(String) -> Unit>(uiState, onEvent) {
                                // Selectors 4, 5 and 6 give each login input page its own
                                // callback.
                                ScreenInputCallback(6, uiState, onEvent)
                            }
                        )
                    }
                }
            }
        }
    }
}
