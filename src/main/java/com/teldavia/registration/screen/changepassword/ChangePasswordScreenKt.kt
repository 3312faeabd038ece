/*
 * Shows the change-password flow: it turns the state flow into Compose state, lays out the current
 * page with a fade animation and routes user actions to onEvent as ChangePasswordScreenEvent
 * values. A local flag, handed to syncShowBiometricSheet along with the collected state, controls
 * a biometric bottom sheet drawn over the pages.
 */
package com.teldavia.registration.screen.changepassword

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import bottomsheet.BiometricBottomSheet
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.navigationBarsPadding
import com.teldavia.registration.screen.changepassword.event.ChangePasswordScreenEvent
import kotlinx.coroutines.flow.StateFlow
import app.ui.changepassword.ChangePasswordScreenUiState

/**
 * The sheet, the animated pages and the back handler all read the same collected state and send
 * events through the same onEvent.
 */
@Composable
fun ChangePasswordScreen(modifier: Modifier, uiState: StateFlow<ChangePasswordScreenUiState>, onEvent: (ChangePasswordScreenEvent) -> Unit) {
    val singleValue = uiState.collectAsState()
    // The flag lives only in composition, because remember keeps it across recompositions but not
    // across configuration changes.
    val value = remember { mutableStateOf(false) }
    // Only this call and the sheet's decline callback are given the flag.
    syncShowBiometricSheet(singleValue, value)

    if (value.value) {
        // Accepting sends SetupBiometric(true) and leaves the flag as it is.
        BiometricBottomSheet(Modifier, singleValue.value.bottomSheetLoading, singleValue.value.biometricErrorInfo, remember<() -> Unit>(onEvent) {
            { onEvent(ChangePasswordScreenEvent.SetupBiometric(true)) }
        }, remember<() -> Unit>(onEvent) {
            {
                onEvent(ChangePasswordScreenEvent.SetupBiometric(false))
                // Declining also clears the flag here; without it the sheet would keep showing,
                // because only the flag decides whether it is drawn.
                value.value = false
            }
        })
    }

    Column(
        modifier = Modifier.navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Each change of currentPage fades the old page out and the new one in, and the
            // content is drawn through ChangePasswordPageContent with kind 0.
            AnimatedContent(
                targetState = singleValue.value.currentPage,
                modifier = Modifier.fillMaxSize(),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "forgetPasswordContent",
                content = { page -> ChangePasswordPageContent(0, singleValue) { onEvent(it as ChangePasswordScreenEvent) }(this, page) }
            )
        }
    }

    // Because the handler is always enabled, the system back gesture always sends BackPressed to
    // onEvent.
    BackHandler(
        enabled = true,
        onBack = remember<() -> Unit>(onEvent) {
            { onEvent(ChangePasswordScreenEvent.BackPressed) }
        }
    )
}
