package com.teldavia.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The system bar colour MainActivity's root content starts with, until a BarColorEvent sets
 * another: transparent, so the screen's own background shows under the edge-to-edge bars.
 */
val DefaultBarColor: Color = Color.Transparent
