package com.teldavia.home.screen.menu.state

import com.teldavia.strings.R.string
import com.teldavia.ui.R.drawable
import menu.MenuItem

data object `MenuItem$Biometric` : MenuItem(
    iconResId = drawable.ic_finger_print,
    labelResId = string.home_profile_biometric,
) {
    /**
     * Replaces the generated data-object name, so logging shows "Biometric".
     */
    override fun toString(): String = "Biometric"
}
