/*
 * Builds the tabs' nested NavHost on a controller of its own and hands that controller to the
 * navigator's repository under id 1001, so navigate calls with that id reach it. Each route maps
 * to its screen with a Hilt view model. A listener on the controller reports only the three tab
 * destinations back through onDestinationChanged; routes without a tab, such as cards and
 * transfer, pass unreported.
 */
package com.teldavia.home.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.teldavia.cards.screen.mycards.CardsScreen
import com.teldavia.cards.screen.mycards.MyCardsScreenViewModelImpl
import com.teldavia.home.screen.home.HomeScreenViewModel
import com.teldavia.home.screen.home.HomeTabScreen
import com.teldavia.home.screen.menu.MenuScreen
import com.teldavia.home.screen.menu.MenuScreenViewModel
import com.teldavia.navigation.domain.model.Destination
import com.teldavia.transactions.screen.TransactionsScreen
import com.teldavia.transactions.screen.TransactionsScreenViewModel
import com.teldavia.transfer.screen.TransferScreen
import com.teldavia.transfer.screen.TransferScreenViewModel
import navigation.NavigationRouter
import navigation.Navigator

/**
 * The home shell's nested navigation: the tabs' screens on their own NavController, registered as
 * controller 1001 (the id the tab bar and the home events navigate with). [onDestinationChanged]
 * gets each destination the controller shows, so the bar can follow it.
 */
@Composable
fun homeNavHost(
    modifier: Modifier,
    navigator: Navigator,
    startDestination: Destination,
    paddingValues: PaddingValues,
    onDestinationChanged: (Destination) -> Unit,
) {
    // rememberNavController returns the same controller on every recomposition, so the
    // registration below repeats with that one controller each time this runs. The cast expects
    // the Navigator to be a NavigationRouter and throws for any other type.
    val navController = rememberNavController()
    (navigator as NavigationRouter).navigationManager.navigationRepository.addNavigator(1001L, navController)
    val tabs = listOf(Destination.Home.Main, Destination.Home.Transactions, Destination.Home.Profile)
    // Keyed on the controller alone, the listener is added once per controller and removed when
    // this leaves composition. It keeps the onDestinationChanged lambda from the composition that
    // created it.
    DisposableEffect(navController) {
        // Matching is by route string: showing the transfer screen finds no tab, so the callback
        // is not called and the bar keeps its last tab.
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            tabs.firstOrNull { it.route == destination.route }?.let(onDestinationChanged)
        }
        navController.addOnDestinationChangedListener(listener)
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }
    // startDestination must be one of the five routes registered below for the graph to start.
    NavHost(
        navController = navController,
        startDestination = startDestination.route,
        modifier = modifier.padding(paddingValues),
    ) {
        composable(Destination.Home.Main.route) {
            // hiltViewModel scopes each view model to its back stack entry, so a screen keeps its
            // view model while its entry stays on the stack.
            val viewModel = hiltViewModel<HomeScreenViewModel>()
            HomeTabScreen(viewModel.uiStateFlow, viewModel::onEvent)
        }
        composable(Destination.Home.Transactions.route) {
            val viewModel = hiltViewModel<TransactionsScreenViewModel>()
            TransactionsScreen(Modifier, viewModel.state, viewModel::onEvent)
        }
        composable(Destination.Home.Cards.route) {
            val viewModel = hiltViewModel<MyCardsScreenViewModelImpl>()
            CardsScreen(Modifier, viewModel.uiState, viewModel::onEvent)
        }
        composable(Destination.Home.Transfer.route) {
            val viewModel = hiltViewModel<TransferScreenViewModel>()
            TransferScreen(Modifier, viewModel.uiState, viewModel::onEvent)
        }
        composable(Destination.Home.Profile.route) {
            val viewModel = hiltViewModel<MenuScreenViewModel>()
            MenuScreen(viewModel.state, viewModel::onEvent)
        }
    }
}
