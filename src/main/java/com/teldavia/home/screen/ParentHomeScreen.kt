/*
 * Builds the home screen as a Scaffold with a three-tab bottom bar, the tab content, a back
 * handler and a tab-reset listener. A single saveable index is written by the bar callback, the
 * back callback and the reset handler, and the bar and the content read it.
 */
@file:JvmName("HomeScreenKt")

package com.teldavia.home.screen

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.teldavia.home.navigation.HomeNavigationItem
import com.teldavia.ui.theme.LocalAppColors
import event.HomeTabResetEvent
import navigation.Navigator
import tr.com.welvavan.android.utils.extension.GlobalEvent

@Composable
internal fun HomeNavigationBar(
    items: List<HomeNavigationItem>,
    selectedIndex: Int,
    onSelect: (HomeNavigationItem, HomeNavigationItem, Int) -> Unit,
) {
    HorizontalDivider(color = Color.Black)
    NavigationBar(
        containerColor = LocalAppColors.current.navigationBarBackground,
        tonalElevation = 4.dp,
    ) {
        HomeNavigationContent(items, selectedIndex, onSelect, 0).Content(this)
    }
}

@Composable
fun HomeScreen(modifier: Modifier, navigator: Navigator) {
    val context = LocalContext.current
    // This is null when the context is not an Activity, and then back on the first tab does
    // nothing.
    val activity = context as? Activity
    val items = listOf(HomeNavigationItem.Home, HomeNavigationItem.Transactions, HomeNavigationItem.Profile)
    // The selected tab survives configuration changes and starts at 0, the Home tab.
    val selectedIndexState = rememberSaveable { mutableIntStateOf(0) }
    Scaffold(
        modifier = modifier.imePadding(),
        bottomBar = {
            HomeNavigationBar(
                items = items,
                selectedIndex = selectedIndexState.intValue,
                onSelect = HomeScreenCallback(navigator, 0, selectedIndexState),
            )
        },
    ) { padding ->
        HomeScreenContent(padding, navigator, items, selectedIndexState.intValue)
    }
    BackHandler(
        enabled = true,
        onBack = remember(selectedIndexState, navigator, items, activity) {
            HomeActionCallback(navigator, items, activity, selectedIndexState, 0)
        },
    )
    // This call sits in the composable body, so it runs on every composition, and its handler
    // sends the selection back to the first tab.
    GlobalEvent.registerEvent(HomeTabResetEvent::class.java) { selectedIndexState.intValue = 0 }
}
