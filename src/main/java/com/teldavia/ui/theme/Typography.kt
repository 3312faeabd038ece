package com.teldavia.ui.theme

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
    /**
     * This hand-written override replaces the data class one; new size fields must be added here
     * by hand.
     */
    override fun toString(): String =
        "TeldaViaTypography(extraSmall=" + extraSmall + ", small=" + small + ", medium=" + medium +
            ", large=" + large + ", extraLarge=" + extraLarge + ", xExtraLarge=" + xExtraLarge +
            ", xxExtraLarge=" + xxExtraLarge + ", ax1=" + ax1 + ", ax2=" + ax2 + ", ax3=" + ax3 +
            ", ax4=" + ax4 + ", ax5=" + ax5 + ")"
}
