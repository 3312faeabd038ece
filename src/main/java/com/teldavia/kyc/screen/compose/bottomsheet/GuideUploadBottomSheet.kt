/*
 * Supplies the drag handle, close icon and full-screen body for a guide-upload bottom sheet. The
 * body is drawn by ServiceLocator.GuideUploadBottomSheet, which is handed the current composer and
 * two private empty functions as callbacks, so invoking either callback does nothing.
 */
package com.teldavia.kyc.screen.compose.bottomsheet

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.teldavia.ui.R
import sheets.ServiceLocator

private fun emptyAction() {}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun guideUploadDragHandle() {
    BottomSheetDefaults.DragHandle()
}

@Composable
fun guideUploadSheetContent() {
    // Precompiled composable: the composer and its change flags are passed explicitly.
    ServiceLocator.GuideUploadBottomSheet(
        Modifier.fillMaxSize(),
        ::emptyAction,
        ::emptyCallback,
        currentComposer,
        438,
    )
}

@Composable
fun guideUploadCloseIcon() {
    Icon(
        ServiceLocator.loadPainter(R.drawable.ic_close, currentComposer, 0),
        "Close",
    )
}

/**
 * Paired with emptyAction as the second no-op callback.
 */
private fun emptyCallback() {}
