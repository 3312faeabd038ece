/*
 * Provides the pieces of a file-picker bottom sheet: close icons drawn from the shared ic_close
 * drawable with the content description "Close", the standard Material 3 drag handle, and a
 * full-screen body drawn by FilePickerSheets.FilePickerBottomSheetView. The body receives the
 * private empty functions in this file as its callbacks by function reference, so invoking any of
 * them does nothing.
 */
package com.teldavia.kyc.screen.compose.bottomsheet

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.teldavia.ui.R
import sheets.FilePickerSheets
import sheets.ServiceLocator

private fun emptyAction() {}

@Composable
fun filePickerCloseIcon() {
    Icon(
        ServiceLocator.loadPainter(R.drawable.ic_close, currentComposer, 0),
        "Close",
    )
}

@Composable
fun closeIconWrapper() {
    Icon(
        ServiceLocator.loadPainter(R.drawable.ic_close, currentComposer, 0),
        "Close",
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun filePickerDragHandle() {
    BottomSheetDefaults.DragHandle()
}

@Composable
fun filePickerSheetContent() {
    // Precompiled composable: the composer and its change flags are passed explicitly.
    FilePickerSheets.FilePickerBottomSheetView(
        Modifier.fillMaxSize(),
        ::onFileSelected,
        ::emptyAction,
        ::emptyCallback,
        currentComposer,
        3510,
    )
}

private fun emptyCallback() {}

/**
 * Discards the picked Uri, so choosing a file here changes no state.
 */
private fun onFileSelected(it: Uri) {}
