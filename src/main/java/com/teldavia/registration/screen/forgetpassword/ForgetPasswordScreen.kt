/*
 * Renders the forgot-password flow from a state flow. Each new step value cross-fades to that
 * step's page, which ChangePasswordPageContent builds, and the page's events are cast back to
 * ForgetPasswordScreenEvent before they reach onEvent. An error event in the state goes to the
 * shared error handler on every composition in which it is set. System back is always intercepted
 * and turned into an event.
 */
package com.teldavia.registration.screen.forgetpassword

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.teldavia.registration.screen.changepassword.ChangePasswordPageContent
import com.teldavia.registration.screen.forgetpassword.event.ForgetPasswordScreenEvent
import com.teldavia.ui.compose.error.ErrorConfiguration
import com.teldavia.ui.compose.error.useErrorHandler
import forgetpassword.ForgetPasswordUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * The forget-password screen: the page of the current step (identify, code, new PIN, repeat),
 * drawn by the shared page router (kind 1); system back is sent as BackPressed.
 */
@Composable
fun ForgetPasswordScreen(
    modifier: Modifier,
    uiState: StateFlow<ForgetPasswordUiState>,
    onEvent: (ForgetPasswordScreenEvent) -> Unit,
) {
    // collectAsState keeps the State object itself rather than its value, so the page content
    // remembered below can read later values through it.
    val state = uiState.collectAsState()
    state.value.errorEvent?.let { useErrorHandler(it, ErrorConfiguration()) }
    Box(modifier = modifier.navigationBarsPadding(), contentAlignment = Alignment.TopStart) {
        AnimatedContent(
            targetState = state.value.step,
            modifier = Modifier.fillMaxSize(),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "forgetPasswordContent",
        ) { page ->
            remember(state, onEvent) {
                // The content lambda is remembered with state and onEvent as keys, so it is built
                // once per pair and then invoked with the AnimatedContent scope and the page being
                // shown. The cast throws if the page emits an event of any other type.
                ChangePasswordPageContent(1, state) { onEvent(it as ForgetPasswordScreenEvent) }
            }(this, page)
        }
    }
    // Because enabled is fixed to true, back never leaves this screen on its own; leaving is up to
    // whatever handles BackPressed.
    BackHandler(enabled = true) { onEvent(ForgetPasswordScreenEvent.BackPressed) }
}
