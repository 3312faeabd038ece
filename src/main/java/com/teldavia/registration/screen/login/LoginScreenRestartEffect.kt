/*
 * When the UI state reports a server change, waits 500 ms, starts the app's launch activity as a
 * new task, and then ends the process.
 */
package com.teldavia.registration.screen.login

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.State
import app.login.ui.LoginScreenUiState
import kotlinx.coroutines.delay

class LoginScreenRestartEffect(
    private val context: Context,
    private val loginUiState: State<LoginScreenUiState>,
) {
    suspend operator fun invoke() {
        if(!loginUiState.value.serverChanged){
            return
        }

        delay(500)
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        context.startActivity(Intent.makeRestartActivityTask(intent?.component))
        // Ending the process after the restart intent is sent means no in-memory state from before
        // the change survives.
        Runtime.getRuntime().exit(0)

    }

}
