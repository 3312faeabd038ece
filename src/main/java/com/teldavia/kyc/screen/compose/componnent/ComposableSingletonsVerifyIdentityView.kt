/*
 * Holds a composable lambda that renders VerifyIdentityView with a default KycScreenUiState,
 * rebuilt on each composition, and a remembered handler that ignores every event.
 */
package com.teldavia.kyc.screen.compose.componnent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.teldavia.kyc.screen.event.KycScreenEvent as KycScreenEvents
import app.kyc.KycScreenUiState

object ComposableSingletonsVerifyIdentityView {
    internal val verifyIdentityContent: @Composable () -> Unit = {
        val uiState = KycScreenUiState()
        val onEvent = remember { ::ignoreEvent }
        VerifyIdentityView(Modifier, uiState, onEvent)
    }
    private fun ignoreEvent(it: KycScreenEvents) { }
}
