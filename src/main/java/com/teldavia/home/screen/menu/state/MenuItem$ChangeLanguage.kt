package com.teldavia.home.screen.menu.state

import com.teldavia.strings.R.string
import com.teldavia.ui.R.drawable
import menu.MenuItem

data object `MenuItem$ChangeLanguage` : MenuItem(
    iconResId = drawable.ic_localization,
    labelResId = string.home_profile_change_language,
) {
    /**
     * Replaces the generated data-object name, so logging shows "ChangeLanguage".
     */
    override fun toString(): String = "ChangeLanguage"
}
