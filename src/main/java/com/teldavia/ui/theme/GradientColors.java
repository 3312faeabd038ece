/*
 * Builds the constant brush inputs for the theme: color lists for an overlay and for a two-color
 * gradient, position-to-color stops, and a card shade. All of them come from the palette except
 * one fixed color.
 */
package com.teldavia.ui.theme;

import androidx.compose.ui.graphics.e0_2;
import androidx.compose.ui.graphics.u_2;

import com.teldavia.ui.compose.CardShade;
import com.teldavia.ui.compose.ColorDefaults;

import java.util.List;

public abstract class GradientColors {
    // El segundo color es negro semitransparente (0x7F000000)
    public static final List overlayColors = org.mockito.internal.progress.c.K(new u_2[]{new u_2(TeldaviaPalette.overlayBase), new u_2(e0_2.c(2130706432))});
    public static final List gradientColors = org.mockito.internal.progress.c.K(new u_2[]{new u_2(TeldaviaPalette.gradientStart), new u_2(TeldaviaPalette.gradientEnd)});
    /**
     * Each pair is a stop position and its color: the start color sits at 0.0 and the end color at
     * 0.8 along the gradient.
     */
    public static final kotlin.m_2[] gradientStops = new kotlin.m_2[]{new kotlin.m_2(Float.valueOf(0.0f), new u_2(TeldaviaPalette.stopStartColor)), new kotlin.m_2(Float.valueOf(0.8f), new u_2(TeldaviaPalette.stopEndColor))};
    public static final CardShade gradientBrush = ColorDefaults.getCardTopShade(TeldaviaPalette.cardShadeColor, TeldaviaPalette.cardShadeColor);
}
