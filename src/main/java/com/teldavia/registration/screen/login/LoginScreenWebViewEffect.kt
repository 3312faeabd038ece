/*
 * When the UI state asks for a web view, sends the ShowWebView constant through
 * AppGlobals.globalEvent, and otherwise does nothing.
 */
package com.teldavia.registration.screen.login

import androidx.compose.runtime.State
import app.login.ui.LoginScreenUiState
import kotlinx.coroutines.CoroutineScope
import tr.com.welvavan.android.utils.core.UtilsConstants
import tr.com.welvavan.android.utils.extension.AppGlobals

class LoginScreenWebViewEffect(
    private val loginUiState: State<LoginScreenUiState>,
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        // The flag is checked once per call, so a later change to showWebView only has an effect
        // if this effect runs again.
        if (loginUiState.value.showWebView) {
            AppGlobals.globalEvent.send(UtilsConstants.ShowWebView)
        }
    }
}
