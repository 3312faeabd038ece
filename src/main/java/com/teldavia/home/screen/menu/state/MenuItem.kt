package com.teldavia.home.screen.menu.state

import com.teldavia.strings.R.string
import com.teldavia.ui.R.drawable

/**
 * An entry of the profile menu: its icon and label resources. The entries are the objects below
 * (the menu's catalogue; MenuScreenViewModel picks which of them the menu shows).
 */
sealed class MenuItem(iconResId: Int, labelResId: Int) {
    val icon: Int = iconResId
    val title: Int = labelResId

    data object Help : MenuItem(
        iconResId = drawable.ic_question,
        labelResId = string.home_profile_help,
    )

    data object Support : MenuItem(
        iconResId = drawable.ic_support,
        labelResId = string.home_profile_support,
    )

    data object ChangePassCode : MenuItem(
        iconResId = drawable.ic_pass_code,
        labelResId = string.home_profile_change_pass_code,
    )

    data object Biometric : MenuItem(
        iconResId = drawable.ic_finger_print,
        labelResId = string.home_profile_biometric,
    )

    data object ChangeLanguage : MenuItem(
        iconResId = drawable.ic_localization,
        labelResId = string.home_profile_change_language,
    )

    data object ChangeServer : MenuItem(
        iconResId = drawable.ic_data_transfer,
        labelResId = string.home_profile_change_server,
    )

    data object About : MenuItem(
        iconResId = drawable.ic_info,
        labelResId = string.home_profile_about,
    )

    data object Logout : MenuItem(
        iconResId = drawable.ic_logout,
        labelResId = string.home_profile_logout,
    )
}
