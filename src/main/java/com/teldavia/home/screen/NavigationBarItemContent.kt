package com.teldavia.home.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.teldavia.home.navigation.HomeNavigationItem
import com.teldavia.ui.theme.LocalAppColors
import com.teldavia.ui.theme.LocalAppTypography

/**
 * One tab of the bottom bar: the item's icon (its route as the description) and its title in the
 * small caption style. A tap hands the tab being left, this tab and its index to [onItemSelected]
 * (HomeNavigationItemAction). The selected tab's icon and title take the palette's error colour, the
 * others its primary colour, with no indicator behind the selected one.
 */
internal class NavigationBarItemContent(
    private val rowScope: RowScope,
    private val index: Int,
    private val selectedIndex: Int,
    private val onItemSelected: (HomeNavigationItem, HomeNavigationItem, Int) -> Unit,
    private val items: List<*>,
    private val item: HomeNavigationItem,
) {
    @Composable
    operator fun invoke() {
        val palette = LocalAppColors.current
        with(rowScope) {
            NavigationBarItem(
                selected = index == selectedIndex,
                onClick = { HomeNavigationItemAction(onItemSelected, items, selectedIndex, item, index).invoke() },
                icon = { Icon(painterResource(item.icon), item.destination.route) },
                label = { Text(stringResource(item.title), style = LocalAppTypography.current.small.caption) },
                alwaysShowLabel = true,
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = palette.errorColor,
                    selectedTextColor = palette.errorColor,
                    indicatorColor = Color.Transparent,
                    unselectedIconColor = palette.primary,
                    unselectedTextColor = palette.primary,
                ),
            )
        }
    }
}
