/*
 * Preview draws the transfer result content with a default UI state and an event sender that
 * ignores every event.
 */
package com.teldavia.transfer.screen.compose.componnent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import app.transfer.state.TransferScreenUiState

@Composable
@Preview(showBackground = true)
fun renderContent() {
    TransferResultContent(
        modifier = Modifier,
        uiState = TransferScreenUiState(),
        sendEvent = {}
    )
}
