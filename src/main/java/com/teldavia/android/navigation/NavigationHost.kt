package com.teldavia.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.teldavia.navigation.domain.model.Destination
import persist.PersistService
import navigation.NavigationRouter
import navigation.Navigator
import tr.com.welvavan.android.auth.repository.AuthTokenRepository

@Composable
fun TeldaViaNavigation(
    modifier: Modifier,
    navigator: Navigator,
    persistService: PersistService,
    authRepository: AuthTokenRepository,
    startDestination: Destination,
) {
    val navController = rememberNavController()
    // Registers the root nav controller so the navigator can drive it.
    val navigatorImpl = navigator as NavigationRouter
    val repository = navigatorImpl.navigationManager.navigationRepository
    // The graph id must match the graphId that SplashRouteCallback navigates with.
    // rememberNavController returns the same controller on each recomposition.
    repository.addNavigator(1000L, navController)
    NavHost(
        navController = navController,
        startDestination = startDestination.route,
        modifier = modifier,
        builder = remember(authRepository, persistService, navigator, modifier) {
            androidx.navigation.internal.i_2(
                authRepository,
                persistService,
                navigator,
                modifier,
                1
            )
        }
    )
}
