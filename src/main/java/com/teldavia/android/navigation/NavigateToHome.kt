package com.teldavia.android.navigation

import com.teldavia.navigation.domain.model.Destination
import navigation.Navigator

/**
 * The intro screen's callback that goes on to the home screen on the root graph.
 */
class NavigateToHome(private val navigator: Navigator) : () -> Unit {
    override fun invoke() {
        navigator.navigate(1000L, Destination.Home.Main)
    }
}
