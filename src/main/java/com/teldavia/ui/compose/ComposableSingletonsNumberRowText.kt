package com.teldavia.ui.compose

import androidx.compose.runtime.Composable

@Composable
fun numberRowTextPrimary() {
    stepLabel(
        selected = true
    )
}

/**
 * Mirrors numberRowTextPrimary; only selected differs, so keep both calls aligned.
 */
@Composable
fun numberRowTextSecondary() {
    stepLabel(
        selected = false
    )
}
