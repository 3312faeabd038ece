package com.teldavia.ui.compose

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Three colours resolved by ColorDefaults.resolveColors, in slot order. */
data class ResolvedColors(val first: Color, val second: Color, val third: Color)

object ColorDefaults {
    // A packed color value of 16 stands for an unspecified color and falls back to the default.
    @JvmStatic
    fun resolveColors(first: Color, second: Color): ResolvedColors {
        val unspecified_0d7_KjU = Color.Unspecified
        val defaultFirst = Color(4293190370L)
        val defaultSecond = Color(4290821051L)
        val defaultThird = Color(4293190370L)
        val resolvedFirst: Color
        if (first != Color.Unspecified) {
            resolvedFirst = first
        } else {
            resolvedFirst = defaultFirst
        }
        val resolvedSecond: Color
        // The middle color ignores both arguments. It comes from the library's unspecified
        // constant, and defaultSecond applies only if that constant equals 16.
        if (unspecified_0d7_KjU != Color.Unspecified) {
            resolvedSecond = unspecified_0d7_KjU
        } else {
            resolvedSecond = defaultSecond
        }
        val resolvedThird: Color
        // The second argument fills the third slot. The first and third slots share the same
        // default value.
        if (second != Color.Unspecified) {
            resolvedThird = second
        } else {
            resolvedThird = defaultThird
        }
        return ResolvedColors(resolvedFirst, resolvedSecond, resolvedThird)
    }

    /** The shade over the top of a card: top colour to bottom colour, top to bottom. */
    @JvmStatic
    fun getCardTopShade(top: Color, bottom: Color): Brush = Brush.verticalGradient(listOf(top, bottom))
}
