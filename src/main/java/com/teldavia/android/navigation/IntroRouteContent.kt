/*
 * Chooses between the intro screen (routeId 0, the default) and the home screen (any other id; the
 * root graph passes 1) for the routes that share this entry point.
 */
package com.teldavia.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.teldavia.intro.screen.IntroScreen
import com.teldavia.intro.screen.IntroViewModel
import com.teldavia.home.screen.HomeScreen
import navigation.Navigator

@Composable
fun IntroRouteContent(
    modifier: Modifier,
    navigator: Navigator,
    routeId: Int = 0,
) {
    when (routeId) {
        0 -> {
            val viewModel = hiltViewModel<IntroViewModel>()
            // The handler objects are remembered per ViewModel and navigator so recomposition
            // reuses them, and the screen recomposes whenever the state flow emits, though it
            // reads only availableLangs.
            IntroScreen(
                modifier,
                remember(viewModel) { IntroEventHandler(viewModel) },
                remember(navigator) { OpenLoginAction(navigator) },
                viewModel.state.collectAsState().value.availableLangs
            )
        }

        else -> {
            HomeScreen(
                modifier,
                navigator
            )
        }
    }
}
