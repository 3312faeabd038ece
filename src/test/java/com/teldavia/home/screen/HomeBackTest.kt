/*
 * Calls the home back callback directly with the three home tabs, a recording TabNavigator, a real
 * activity and the selected-tab state, then checks which of its two outcomes it took. The outcome
 * is read from the selected index, the navigator's recorded calls and the activity's isFinishing
 * flag.
 */
package com.teldavia.home.screen

import android.app.Activity
import android.app.Application
import androidx.compose.runtime.mutableIntStateOf
import com.teldavia.home.navigation.HomeNavigationItem
import com.teldavia.navigation.domain.model.Destination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** System back on the home shell: another tab goes back to the first; the first tab closes the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeBackTest {
    private val items = listOf(HomeNavigationItem.Home, HomeNavigationItem.Transactions, HomeNavigationItem.Profile)
    private val navigator = TabNavigator()
    private val calls = navigator.calls
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun backOnAnotherTabSelectsTheFirstTabAndLeavesTheTabShown() {
        val selected = mutableIntStateOf(2)

        // Starts from index 2, the Profile tab in items; the last argument is 0 in both tests.
        HomeActionCallback(navigator, items, activity, selected, 0).invoke()

        assertEquals(0, selected.intValue)
        // The tab being left, Profile, is the popUpTo of the navigation to Main.
        assertEquals(listOf(Destination.Home.Main to Destination.Home.Profile), calls)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun backOnTheFirstTabClosesTheApp() {
        // From index 0 the activity is asked to finish, which isFinishing then reports.
        HomeActionCallback(navigator, items, activity, mutableIntStateOf(0), 0).invoke()

        assertTrue(activity.isFinishing)
        assertEquals(emptyList<Any>(), calls)
    }
}
