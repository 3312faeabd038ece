package com.teldavia.ui.compose

import androidx.compose.runtime.Composable

@Composable
fun numberRowTextPrimary() {
    ComposeComponents.stepLabel(
        isPrimaryColor = true
    )
}

/**
 * Mirrors numberRowTextPrimary; only isPrimaryColor differs, so keep both calls aligned.
 */
@Composable
fun numberRowTextSecondary() {
    ComposeComponents.stepLabel(
        isPrimaryColor = false
    )
}
