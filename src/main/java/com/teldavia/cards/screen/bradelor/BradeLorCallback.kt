/*
 * One callable object stands in for many screen lambdas, with kind choosing the branch and state
 * as the shared storage. Setter kinds write text, a focus flag or a toggled Boolean into state and
 * return Unit. Kinds 4, 10 and 13 build a horizontal slide transition whose offset lambdas are new
 * instances of this class over the same state. Because of that, the slide direction is read from
 * the current page when the animation runs.
 */
package com.teldavia.cards.screen.bradelor

import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import app.ui.changepassword.ChangePasswordScreenUiState
import app.ui.changepassword.PassCodeMode
import forgetpassword.ForgetPasswordUiState
import app.login.ui.LoginPage
import app.login.ui.LoginScreenUiState

// Shared callback for several screens; kind selects which handler runs.
class BradeLorCallback(
    val state: MutableState<Any>,
    val kind: Int,
) : (Any?) -> Any? {
    override operator fun invoke(value: Any?) = when (kind) {
        // Casts value to String, so any other type throws ClassCastException.
        0, 1, 3, 14, 15, 16 -> { state.value = value as String }
        2 -> { state.value = (value as FocusState).isFocused }
        4 -> slideInHorizontally(initialOffsetX = BradeLorCallback(state, 5) as (Int) -> Int).togetherWith(
            slideOutHorizontally(targetOffsetX = BradeLorCallback(state, 6) as (Int) -> Int),
        )

        // Example: a full width of 100 on the CURRENT_PASS_CODE page gives -100, so new content
        // enters from the left, while kind 6 gives 100 and sends the old content right.
        5 -> value as Int * if ((state.value as ChangePasswordScreenUiState).currentPage == PassCodeMode.CURRENT_PASS_CODE) -1 else 1

        6 -> value as Int * if ((state.value as ChangePasswordScreenUiState).currentPage != PassCodeMode.CURRENT_PASS_CODE) -1 else 1

        7 -> { state.value = (value as FocusState).isFocused }
        8 -> value as Int * if ((state.value as ForgetPasswordUiState).step == LoginPage.EMAIL_OR_MOBILE) -1 else 1

        9 -> value as Int * if ((state.value as ForgetPasswordUiState).step != LoginPage.EMAIL_OR_MOBILE) -1 else 1

        10 -> slideInHorizontally(initialOffsetX = BradeLorCallback(state, 8) as (Int) -> Int).togetherWith(
            slideOutHorizontally(targetOffsetX = BradeLorCallback(state, 9) as (Int) -> Int),
        )

        11 -> value as Int * if ((state.value as LoginScreenUiState).currentPage == LoginPage.EMAIL_OR_MOBILE) -1 else 1

        12 -> value as Int * if ((state.value as LoginScreenUiState).currentPage != LoginPage.EMAIL_OR_MOBILE) -1 else 1

        13 -> slideInHorizontally(initialOffsetX = BradeLorCallback(state, 11) as (Int) -> Int).togetherWith(
            slideOutHorizontally(targetOffsetX = BradeLorCallback(state, 12) as (Int) -> Int),
        )

        // Ignores value and flips the Boolean held in state.
        17 -> { state.value = !(state.value as Boolean) }
        else -> { state.value = (value as FocusState).isFocused }
    }
}
