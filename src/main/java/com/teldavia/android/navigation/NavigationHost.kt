/*
 * Builds the app's root navigation host and the graph of its top-level routes. TeldaViaNavigation
 * creates the NavController, registers it with the navigator's repository under graph id 1000, and
 * hands NavHost a graph builder. rootGraph then binds each route string from Destination to a
 * content composable. Several routes share one content function and are told apart by a routeId,
 * so these ids must stay in step with the when branches in IntroRouteContent,
 * NavigationRouteContent and MenuRouteContent.
 */
package com.teldavia.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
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
    // 1000L is the graph id that SplashRouteCallback passes when it navigates away from the splash
    // route.
    repository.addNavigator(1000L, navController)
    NavHost(
        navController = navController,
        startDestination = startDestination.route,
        modifier = modifier,
        builder = remember(authRepository, persistService, navigator, modifier) {
            { rootGraph(authRepository, persistService, navigator, modifier) }
        }
    )
}

/**
 * Registers every top-level route on the graph builder. Each screen captures only the
 * repository, persist service, navigator and modifier it needs.
 */
fun NavGraphBuilder.rootGraph(
    authTokenRepository: AuthTokenRepository,
    persistService: PersistService,
    navigator: Navigator,
    appModifier: Modifier,
) {
    composable(route = Destination.Splash.route) {
        SplashRouteContent(
            authRepository = authTokenRepository,
            persistService = persistService,
            navigator = navigator,
        )
    }
    composable(route = Destination.Intro.route) {
        IntroRouteContent(
            modifier = appModifier,
            navigator = navigator
        )
    }
    composable(route = Destination.Registration.Login.route) {
        // Login, ForgetPassword and ChangePassword use ids 2, 3 and 4, and id 4 is served by
        // NavigationRouteContent's else branch.
        NavigationRouteContent(modifier = appModifier, routeId = 2, entry = it)
    }
    composable(route = Destination.Registration.ForgetPassword.route) {
        NavigationRouteContent(modifier = appModifier, routeId = 3, entry = it)
    }
    composable(route = Destination.Registration.ChangePassword.route) {
        NavigationRouteContent(modifier = appModifier, routeId = 4, entry = it)
    }
    composable(route = Destination.Home.Main.route) {
        IntroRouteContent(
            modifier = appModifier,
            navigator = navigator,
            routeId = 1
        )
    }
    // The card id travels as a path segment: the ChangeCardCPin route followed by /42 gives cardId
    // 42, which NavigationRouteContent reads for routeId 0.
    composable(
        route = "${Destination.Home.ChangeCardCPin.route}/{cardId}",
        arguments = listOf(
            navArgument(name = "cardId") {
                type = NavType.IntType
                defaultValue = 0
            }
        )
    ) {
        NavigationRouteContent(modifier = appModifier, routeId = 0, entry = it)
    }
    // The inActive path segment is parsed as a Boolean that defaults to true.
    composable(
        route = "${Destination.Kyc.route}/{inActive}",
        arguments = listOf(navArgument(name = "inActive") {
            type = NavType.BoolType
            defaultValue = true
        }),
        content = ComposableSingletons.lambda465388654,
    )
    composable(route = Destination.About.route) {
        MenuRouteContent(navigator = navigator, routeId = 0)
    }
    composable(route = Destination.Faq.route) {
        MenuRouteContent(navigator = navigator, routeId = 1)
    }
    composable(route = Destination.Home.OrderCard.route) {
        NavigationRouteContent(modifier = appModifier, routeId = 1, entry = it)
    }
}
