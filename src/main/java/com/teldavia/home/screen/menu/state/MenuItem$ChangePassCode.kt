package com.teldavia.home.screen.menu.state

import com.teldavia.strings.R.string
import com.teldavia.ui.R.drawable
import menu.MenuItem

data object `MenuItem$ChangePassCode` : MenuItem(
    iconResId = drawable.ic_pass_code,
    labelResId = string.home_profile_change_pass_code,
) {
    /**
     * Replaces the generated data-object name, so logging shows "ChangePassCode".
     */
    override fun toString(): String = "ChangePassCode"
}
