/*
 * Builds a verification bottom sheet from a Material 3 drag handle, a close icon drawn from
 * ic_close, and a body that hands a two-item KycScreenUiState to androidx.media3.common.audio.c.b
 * along with the current composer. The items "Developer" and "Doctor" are built with 0 and null
 * for their other fields. The selection and action callbacks are private no-ops, so picking an
 * item changes no state.
 */
package com.teldavia.kyc.screen.compose.bottomsheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.teldavia.ui.R
import user.model.KycBottomSheetItem
import sheets.ServiceLocator
import app.kyc.KycScreenUiState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun verificationDragHandle() {
    BottomSheetDefaults.DragHandle()
}

@Composable
fun verificationCloseIcon() {
    Icon(
        ServiceLocator.loadPainter(R.drawable.ic_close, currentComposer, 0),
        "Close",
    )
}

private fun noOpAction() {}

@Composable
fun LazyItemScope.listItemContent(index: Int) {
    androidx.media3.common.audio.c.c(currentComposer, 0)
}

private fun onItemSelected(it: KycBottomSheetItem) {}

private fun emptyAction() {}

@Composable
fun verificationSheetContent() {
    val sampleList = org.mockito.internal.progress.c.K(
        KycBottomSheetItem("Developer", 0, null),
        KycBottomSheetItem("Doctor", 0, null),
    )
    // Precompiled composable: the composer and its change flags are passed explicitly.
    androidx.media3.common.audio.c.b(
        Modifier.fillMaxWidth(),
        "",
        KycScreenUiState(items = sampleList),
        ::onItemSelected,
        ::emptyAction,
        ::noOpAction,
        currentComposer,
        224310,
        0,
    )
}
