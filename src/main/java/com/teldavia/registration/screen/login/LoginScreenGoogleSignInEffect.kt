/*
 * When the loginWithGoogle flag is set, gets a credential through google with a new
 * CredentialManager, sends it as a LoginWithGoogle event, and then clears the flag.
 */
package com.teldavia.registration.screen.login

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.credentials.CredentialManager
import com.teldavia.registration.screen.login.event.LoginScreenEvent

class LoginScreenGoogleSignInEffect(
    private val activity: Activity,
    private val onEvent: (LoginScreenEvent) -> Unit,
    private val loginWithGoogle: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        if (!loginWithGoogle.value) return

        val credentialManager = CredentialManager.create(activity)
        val credential = google(activity, credentialManager)
        onEvent(LoginScreenEvent.LoginWithGoogle(credential))
        // The flag is cleared only after the event is sent, so if google throws, the flag stays
        // true.
        loginWithGoogle.value = false
    }
}
