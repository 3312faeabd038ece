/*
 * Turns a string typed into a pass-code input into the screen event that matches the type chosen
 * at construction, filling in context taken from the current UI state. The state is held as
 * State<*> and cast to the UI state type the branch expects, so the type must match the screen
 * whose state is passed in. Several branches send nothing while the needed password or token in
 * the state is still null.
 */
package com.teldavia.registration.screen.changepassword

import androidx.compose.runtime.State
import app.ui.changepassword.ChangePasswordScreenUiState
import com.teldavia.registration.screen.changepassword.event.ChangePasswordScreenEvent
import com.teldavia.registration.screen.forgetpassword.event.ForgetPasswordScreenEvent
import com.teldavia.registration.screen.login.event.LoginScreenEvent
import forgetpassword.ForgetPasswordUiState
import app.login.ui.LoginScreenUiState

// type selects the handled input: 0 new password, 1 verification code, 2 pin code,
// 3 new pin code, 5 login pin code, 6 login new pin code, anything else the login verification
// code.
internal class ScreenInputCallback(
    private val type: Int,
    private val stateHolder: State<*>,
    private val callback: (Any) -> Unit
) : (Any) -> Unit {

    /**
     * Without a type this defaults to 2, the forget-password pin code input.
     */
    constructor(stateHolder: State<*>, callback: (Any) -> Unit) : this(2, stateHolder, callback)

    override fun invoke(input: Any) {
        // Casts the input, throwing ClassCastException for anything that is not a String; after
        // the cast the compiler treats input as a String for the rest of the method.
        input as String
        when (type) {
            // Pairs the stored current password with the typed value as the new password; nothing
            // is sent before a current password has been stored.
            0 -> {
                (stateHolder.value as ChangePasswordScreenUiState).currentPassword?.let {
                    callback.invoke(ChangePasswordScreenEvent.ChangePassword(it, input))
                }
            }

            1 -> {
                (stateHolder.value as ForgetPasswordUiState).token?.let {
                    callback.invoke(ForgetPasswordScreenEvent.VerifyCode(it, input))
                }
            }

            // Email is passed as it is, with no null check, unlike the token branches.
            2 -> {
                callback.invoke(
                    ForgetPasswordScreenEvent.PinCode(
                        (stateHolder.value as ForgetPasswordUiState).email,
                        input
                    )
                )
            }

            3 -> {
                (stateHolder.value as ForgetPasswordUiState).token?.let {
                    callback.invoke(ForgetPasswordScreenEvent.SetPinCode(it, input))
                }
            }

            // Type 4 has no branch of its own and falls into the else branch, the login
            // verification code.
            5 -> {
                callback.invoke(
                    LoginScreenEvent.PinCode((stateHolder.value as LoginScreenUiState).currentEmailOrPhone, input)
                )
            }

            6 -> {
                (stateHolder.value as LoginScreenUiState).token?.let {
                    callback.invoke(LoginScreenEvent.SetPinCode(it, input))
                }
            }

            else -> {
                (stateHolder.value as LoginScreenUiState).token?.let {
                    callback.invoke(LoginScreenEvent.VerifyCode(it, input))
                }
            }
        }
    }

}
