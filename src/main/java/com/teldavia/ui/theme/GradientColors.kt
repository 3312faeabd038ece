package com.teldavia.ui.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

import com.teldavia.ui.compose.ColorDefaults

object GradientColors {
    // El segundo color es negro semitransparente (0x7F000000)
    @JvmField
    val overlayColors: List<Color> = listOf(TeldaviaPalette.overlayBase, Color(2130706432))
    /**
     * Two colors, ordered from gradientStart to gradientEnd.
     */
    @JvmField
    val gradientColors: List<Color> = listOf(TeldaviaPalette.gradientStart, TeldaviaPalette.gradientEnd)
    /**
     * Offsets are fractions from 0 to 1 and must stay ascending. If this is drawn as a gradient,
     * the span past 0.8 keeps stopEndColor.
     */
    @JvmField
    val gradientStops: Array<Pair<Float, Color>> = arrayOf(Pair(0.0f, TeldaviaPalette.stopStartColor), Pair(0.8f, TeldaviaPalette.stopEndColor))
    @JvmField
    val gradientBrush: Brush = ColorDefaults.getCardTopShade(TeldaviaPalette.cardShadeColor, TeldaviaPalette.cardShadeColor)

    // Colours the gradient button and skeleton rows read; the palette names none for them.
    val blueButtonTextColor: Color get() = TeldaviaPalette.paletteScheme.link
    val blackTextColor: Color get() = TeldaviaPalette.paletteScheme.blackLabel
    val skeleton: ShimmerColors get() = DefaultShimmer
}
