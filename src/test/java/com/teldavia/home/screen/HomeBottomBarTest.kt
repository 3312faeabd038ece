/*
 * Composes HomeNavigationBar with the three home items and a HomeScreenCallback over TabNavigator
 * and a shared selected-index state, then taps tabs through their semantics. A tap goes through
 * the callback, which updates selected and navigates. TabNavigator records each navigation as
 * destination to popUpTo and checks the graph id. selected is read inside setContent, so changing
 * it recomposes the bar.
 */
package com.teldavia.home.screen

import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableIntStateOf
import com.teldavia.home.navigation.HomeNavigationItem
import com.teldavia.navigation.domain.model.Destination
import com.teldavia.strings.R
import com.teldavia.ui.compose.click
import com.teldavia.ui.compose.clickableNodes
import com.teldavia.ui.theme.AppTheme
import navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The home shell's bottom bar as HomeScreen builds it: three tabs; a tap selects its tab and shows it on controller 1001. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeBottomBarTest {
    private val items = listOf(HomeNavigationItem.Home, HomeNavigationItem.Transactions, HomeNavigationItem.Profile)
    private val navigator = TabNavigator()
    private val calls = navigator.calls
    /**
     * Shared by the bar and its callback; a tap writes it and the next composition reads it.
     */
    private val selected = mutableIntStateOf(0)

    private fun showBar(): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme(false) {
                HomeNavigationBar(items, selected.intValue, HomeScreenCallback(navigator, 0, selected))
            }
        }
        // Runs pending main-looper work so the first composition exists before nodes are read.
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun tab(activity: ComponentActivity, titleId: Int) =
        activity.window.decorView.clickableNodes().single { it.first == activity.getString(titleId) }.second

    @Test
    fun theBarShowsTheThreeTabsAndATapSwitchesToItsTab() {
        val activity = showBar()
        // The bar lists its labels in items order, and the Profile item carries the menu title.
        assertEquals(
            listOf(R.string.home_nav_bar_home_title, R.string.home_nav_bar_transactions_title, R.string.home_nav_bar_menu_title)
                .map { activity.getString(it) },
            activity.window.decorView.clickableNodes().map { it.first })

        tab(activity, R.string.home_nav_bar_menu_title).click()
        assertEquals(2, selected.intValue)
        // Pops up to Main, the tab being left.
        assertEquals(listOf(Destination.Home.Profile to Destination.Home.Main), calls)

        tab(activity, R.string.home_nav_bar_transactions_title).click()
        assertEquals(1, selected.intValue)
        // From Profile the popUpTo is Profile, the tab left, not the first tab.
        assertEquals(Destination.Home.Transactions to Destination.Home.Profile, calls.last())
    }

    @Test
    fun tappingTheSelectedTabDoesNotNavigate() {
        val activity = showBar()
        tab(activity, R.string.home_nav_bar_home_title).click()
        assertEquals(0, selected.intValue)
        // Home is already selected at 0, so the tap changes nothing and records no navigation.
        assertEquals(emptyList<Any>(), calls)
    }
}

/** Records each tab shown (destination to popUpTo); tabs are shown on the home controller, 1001. */
internal class TabNavigator : Navigator {
    /**
     * Read by the tests in call order.
     */
    val calls = mutableListOf<Pair<Destination, Destination?>>()

    override fun navigate(graphId: Long, destination: Destination, popUpTo: Destination?, saveState: Boolean,
                          singleTop: Boolean, restoreState: Boolean, clearBackStack: Boolean, bundle: Bundle?,
                          vararg args: String) {
        // A wrong graph id fails at the navigate call itself; the remaining flags, bundle and args
        // are not checked.
        assertEquals(1001L, graphId)
        calls += destination to popUpTo
    }

    /**
     * Back does nothing here and leaves no record.
     */
    override fun navigateBack() = Unit
}
