/*
 * Holds one set of eleven text styles, from the largest title to the smallest caption, as a data
 * class whose equals, hashCode and copy come from those eleven values. The getters that follow add
 * no styles of their own: each returns one of the eleven under another name, so many role names
 * share one source.
 */
package com.teldavia.ui.theme

import androidx.compose.ui.text.TextStyle

data class TextStyles(
    val titleLarge: TextStyle,
    val title1: TextStyle,
    val title2: TextStyle,
    val title3: TextStyle,
    val headline: TextStyle,
    val body: TextStyle,
    val callOut: TextStyle,
    val subhead: TextStyle,
    val footnote: TextStyle,
    val caption1: TextStyle,
    val caption2: TextStyle
) {
    /**
     * Prints all eleven values under a prefix that is not the class name.
     */
    override fun toString(): String =
        "TeldaViaTextStyle(titleLarge=" + titleLarge + ", title1=" + title1 + ", title2=" + title2 +
            ", title3=" + title3 + ", headline=" + headline + ", body=" + body + ", callOut=" + callOut +
            ", subhead=" + subhead + ", footnote=" + footnote + ", caption1=" + caption1 +
            ", caption2=" + caption2 + ")"

    // Role names under which screens read these values.
    val style: TextStyle get() = body
    val paragraph: TextStyle get() = body
    val bodyStyle: TextStyle get() = body
    /**
     * headline backs five names here, so replacing it restyles headings, section titles, buttons
     * and selected tabs together; body likewise backs four names.
     */
    val heading: TextStyle get() = headline
    val headlineStyle: TextStyle get() = headline
    val sectionTitle: TextStyle get() = headline
    val button: TextStyle get() = headline
    val title: TextStyle get() = title1
    val titleStyle: TextStyle get() = title1
    val large: TextStyle get() = title2
    val small: TextStyle get() = footnote
    val link: TextStyle get() = body
    val caption: TextStyle get() = caption1
    val label: TextStyle get() = subhead
    val tabSelected: TextStyle get() = headline
    val tabUnselected: TextStyle get() = subhead
    val xExtraLarge: TextStyle get() = titleLarge
}
