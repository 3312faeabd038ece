package com.teldavia.home.screen.menu.state

import com.teldavia.strings.R.string
import com.teldavia.ui.R.drawable
import menu.MenuItem

data object `MenuItem$Logout` : MenuItem(
    iconResId = drawable.ic_logout,
    labelResId = string.home_profile_logout,
) {
    /**
     * Replaces the generated data-object name, so logging shows "Logout".
     */
    override fun toString(): String = "Logout"
}
