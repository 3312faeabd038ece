package com.teldavia.home.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.teldavia.home.navigation.HomeNavigationItem
import com.teldavia.home.navigation.homeNavHost
import com.teldavia.navigation.domain.model.Destination
import navigation.Navigator

/**
 * The shell's content under the bottom bar: the tabs' nested navigation (controller 1001), which
 * starts on the home tab. The bar selects tabs itself (HomeScreenCallback navigates the
 * controller), so the destination changes need no answer here.
 */
@Composable
internal fun HomeScreenContent(
    padding: PaddingValues,
    navigator: Navigator,
    items: List<HomeNavigationItem>,
    selectedIndex: Int,
) {
    homeNavHost(Modifier.fillMaxSize(), navigator, Destination.Home.Main, padding) { }
}
