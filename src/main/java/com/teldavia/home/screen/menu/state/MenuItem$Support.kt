package com.teldavia.home.screen.menu.state

import com.teldavia.strings.R.string
import com.teldavia.ui.R.drawable
import menu.MenuItem

data object `MenuItem$Support` : MenuItem(
    iconResId = drawable.ic_support,
    labelResId = string.home_profile_support,
) {
    /**
     * Replaces the generated data-object name, so logging shows "Support".
     */
    override fun toString(): String = "Support"
}
