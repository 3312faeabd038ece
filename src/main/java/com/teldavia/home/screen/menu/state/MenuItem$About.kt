package com.teldavia.home.screen.menu.state

import com.teldavia.strings.R.string
import com.teldavia.ui.R.drawable
import menu.MenuItem

data object `MenuItem$About` : MenuItem(
    iconResId = drawable.ic_info,
    labelResId = string.home_profile_about,
) {
    /**
     * Replaces the generated data-object name, so logging shows "About".
     */
    override fun toString(): String = "About"
}
