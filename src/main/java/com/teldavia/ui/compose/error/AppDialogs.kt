/*
 * Two private composables render ErrorDialog with fixed sample text, one titled and one not, with
 * empty callbacks.
 */
package com.teldavia.ui.compose.error

import androidx.compose.runtime.Composable

@Composable
private fun warningDialogContent() {
    ErrorDialog(
        title = "Warning", message = "This is a test message, are you sure is good?",
        onDismissRequest = {}, onPositiveClicked = {}, onNegativeClicked = {}
    )
}

@Composable
private fun messageDialogContent() {
    // The title is left out, so ErrorDialog's default title applies.
    ErrorDialog(
        message = "This is a test message, are you sure is good?",
        onDismissRequest = {}, onPositiveClicked = {}, onNegativeClicked = {}
    )
}
