package com.teldavia.ui.theme

import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Takes no arguments, so every Padding holds the same values and equals every other. In
 * ascending order: little 2.5, extraSmall 4, small 10, medium 16, horizontalOffset 20, large
 * 24, extraLarge 40. equals, hashCode and toString are the data class ones over all seven fields.
 */
data class Padding(
    val little: Dp = 2.5.dp,
    val extraSmall: Dp = 4.dp,
    val small: Dp = 10.dp,
    val medium: Dp = 16.dp,
    val large: Dp = 24.dp,
    val extraLarge: Dp = 40.dp,
    val horizontalOffset: Dp = 20.dp,
) {
    // Role names under which screens read these values.
    val tiny: Dp get() = little
    val smallPadding: Dp get() = small
    val mediumPadding: Dp get() = medium
    val largePadding: Dp get() = large
    val paddingHorizontal: Dp get() = horizontalOffset
    val horizontalPadding: Dp get() = horizontalOffset
    val verticalSpacing: Dp get() = extraSmall
    // The intro screen's names for the one step between medium (16) and large (24).
    val extraMedium: Dp get() = horizontalOffset
    val mediumLarge: Dp get() = horizontalOffset

    /** The border width of the screen's component size set. */
    val borderWidth: Dp
        @Composable
        @ReadOnlyComposable
        get() = ComponentSizes.LocalComponentSizes.current.borderWidth
}
