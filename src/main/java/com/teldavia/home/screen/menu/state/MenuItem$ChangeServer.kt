package com.teldavia.home.screen.menu.state

import com.teldavia.strings.R.string
import com.teldavia.ui.R.drawable
import menu.MenuItem

data object `MenuItem$ChangeServer` : MenuItem(
    iconResId = drawable.ic_data_transfer,
    labelResId = string.home_profile_change_server,
) {
    /**
     * Replaces the generated data-object name, so logging shows "ChangeServer".
     */
    override fun toString(): String = "ChangeServer"
}
