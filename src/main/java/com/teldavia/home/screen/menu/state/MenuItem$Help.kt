package com.teldavia.home.screen.menu.state

import com.teldavia.strings.R.string
import com.teldavia.ui.R.drawable
import menu.MenuItem

data object `MenuItem$Help` : MenuItem(
    iconResId = drawable.ic_question,
    labelResId = string.home_profile_help,
) {
    /**
     * Replaces the generated data-object name, so logging shows "Help".
     */
    override fun toString(): String = "Help"
}
