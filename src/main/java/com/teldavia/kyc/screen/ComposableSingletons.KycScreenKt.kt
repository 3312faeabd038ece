/*
 * Two design-time previews: one renders KycContent from a default state with input disabled, the
 * other renders KycSkeleton alone.
 */
package com.teldavia.kyc.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import app.kyc.KycScreenUiState

@Preview(showBackground = true)
@Composable
fun composeKycScreen() {
    // The empty onEvent lambda drops every event, so this preview never reacts to interaction.
    KycContent(
        modifier = Modifier.fillMaxSize(),
        uiState = KycScreenUiState(),
        onEvent = {},
        enabled = false
    )
}

@Preview(showBackground = true, name = "Skeleton")
@Composable
fun KycScreenPreview() = KycSkeleton()
