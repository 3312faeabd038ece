/*
 * Holds twelve TextStyles sets, from extraSmall up to ax5, and offers role views across them. Each
 * role getter calls role with a selector, which takes the same style from the first five sets in
 * order. For example, body gathers extraSmall.body, small.body, medium.body, large.body and
 * extraLarge.body into one TextRole. xExtraLarge, xxExtraLarge and the ax sets never enter a role.
 */
package com.teldavia.ui.theme

import androidx.compose.ui.text.TextStyle
data class Typography(
    val extraSmall: TextStyles,
    val small: TextStyles,
    val medium: TextStyles,
    val large: TextStyles,
    val extraLarge: TextStyles,
    val xExtraLarge: TextStyles,
    val xxExtraLarge: TextStyles,
    val ax1: TextStyles,
    val ax2: TextStyles,
    val ax3: TextStyles,
    val ax4: TextStyles,
    val ax5: TextStyles,
) {
    override fun toString(): String =
        "TeldaViaTypography(extraSmall=" + extraSmall + ", small=" + small + ", medium=" + medium +
            ", large=" + large + ", extraLarge=" + extraLarge + ", xExtraLarge=" + xExtraLarge +
            ", xxExtraLarge=" + xxExtraLarge + ", ax1=" + ax1 + ", ax2=" + ax2 + ", ax3=" + ax3 +
            ", ax4=" + ax4 + ", ax5=" + ax5 + ")"

    // Role names under which screens read these values.
    val body: TextRole get() = role { it.body }
    val title: TextRole get() = role { it.title1 }
    val headline: TextRole get() = role { it.headline }
    val label: TextRole get() = role { it.subhead }
    val caption: TextRole get() = role { it.caption1 }
    /**
     * Six names in a row all return the medium set.
     */
    val regular: TextStyles get() = medium
    val text: TextStyles get() = medium
    val typography: TextStyles get() = medium
    val styles: TextStyles get() = medium
    val textStyles: TextStyles get() = medium
    val mediumTypography: TextStyles get() = medium
    val smallTypography: TextStyles get() = small
    val largeTypography: TextStyles get() = large
    /**
     * Without this, ExtraLarge and extraLarge would both compile to getExtraLarge and clash on the
     * JVM.
     */
    @get:JvmName("getExtraLargeSet")
    val ExtraLarge: TextStyles get() = extraLarge

    private fun role(pick: (TextStyles) -> TextStyle) =
        TextRole(pick(extraSmall), pick(small), pick(medium), pick(large), pick(extraLarge))
}
