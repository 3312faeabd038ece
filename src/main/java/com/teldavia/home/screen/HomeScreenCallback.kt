/*
 * Serves two unrelated roles over the same two untyped slots. The three-argument selection
 * callback casts them to a Navigator and a MutableIntState, and the composable casts them to a
 * DatePicker's state and colors. Neither member checks kind.
 */
package com.teldavia.home.screen

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import com.teldavia.home.navigation.HomeNavigationItem
import navigation.Navigator

// kind 0: navigation item selection; kind 1: date picker dialog content
internal class HomeScreenCallback(
    private val first: Any,
    private val kind: Int,
    private val second: Any,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val navigator = first as Navigator
        val navState = second as MutableIntState
        val last = p1 as HomeNavigationItem
        val current = p2 as HomeNavigationItem
        val intValue = p3 as Int
        // Tapping the tab that is already selected does nothing; otherwise the new index is stored
        // before navigating.
        if (navState.intValue != intValue) {
            navState.intValue = intValue
            navigator.navigate(1001L, current.destination, last.destination, true, true, true)
        }
    }

    @Composable
    fun Content() {
        DatePicker(
            state = first as DatePickerState,
            colors = second as DatePickerColors,
        )
    }
}
