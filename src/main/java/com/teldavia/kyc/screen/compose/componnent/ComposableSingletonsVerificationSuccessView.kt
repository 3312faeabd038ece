/*
 * Holds a composable lambda that shows VerificationSuccessView with a remembered done callback
 * that does nothing, and false as its last argument.
 */
package com.teldavia.kyc.screen.compose.componnent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

object ComposableSingletonsVerificationSuccessView {
    internal val successViewContent: @Composable () -> Unit = {
        val onDone = remember { ::emptyCallback }
        VerificationSuccessView(Modifier, onDone, false)
    }
    private fun emptyCallback() { }
}
