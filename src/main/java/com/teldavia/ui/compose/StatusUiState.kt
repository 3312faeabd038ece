/*
 * Bundles a status's display text, color and icon painter.
 */
package com.teldavia.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

data class StatusUiState(
    val text: String,
    val color: Color,
    val icon: Painter
)
