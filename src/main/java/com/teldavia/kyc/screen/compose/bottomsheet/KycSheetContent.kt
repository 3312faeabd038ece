/*
 * Forwards a title, a UI state object and three callbacks to a single sheet-body call, adding no
 * layout or state of its own.
 */
package com.teldavia.kyc.screen.compose.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.kyc.KycScreenUiState

/**
 * Content of a [androidx.compose.material3.ModalBottomSheet]; the modifier is left at its default.
 */
@Composable
 fun ColumnScope.KycSheetContent(
     stateHolder: KycScreenUiState,
     onPrimary: () -> Unit,
     onSecondary: () -> Unit,
     title: String,
     onChange: (String) -> Unit
) {
    // Each callback is wrapped in a lambda that calls the parameter, so text changes and both
    // button presses reach the caller unchanged.
    androidx.media3.common.audio.c.b(
        title = title,
        state = stateHolder,
        onChange = { onChange(it) },
        onPrimary = { onPrimary() },
        onSecondary = { onSecondary() }
    )

}
