package com.teldavia.android.presentation.splash

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import uistate.SplashUiState

/** Runs after the splash delay: shows the forced-update sheet when needed and calls [onReady]. */
internal suspend fun splashScreenContentEffect(
    uiState: SplashUiState,
    onReady: () -> Unit,
    forceUpdateBottomSheet: MutableState<Boolean>,
) {
    // The state is read once, after this fixed two-second wait.
    delay(2000L) // splash delay
    uiState.update?.let { updateResult ->
        if (updateResult.needUpdate) {
            // An update without needUpdate shows no sheet.
            forceUpdateBottomSheet.value = true
        }
    } ?: run {
        if (uiState.isReady) { // ready with no update
            onReady()
        }
    }

    if (uiState.update?.needUpdate == false) {
        onReady()
    }
}
