/*
 * Renders the card and registration screens that share this entry point, chosen by the routeId the
 * root graph assigns. Each branch gets its own Hilt ViewModel, which inside a NavHost is scoped to
 * the back stack entry. It wires the screen to that ViewModel's UI state and its onEvent handler,
 * except the order card screen, which gets only the handler.
 */
package com.teldavia.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.teldavia.cards.screen.bradelor.BradeLorScreen
import com.teldavia.cards.screen.bradelor.BradeLorScreenViewModel
import com.teldavia.cards.screen.mycards.MyCardsScreenViewModelImpl
import com.teldavia.registration.screen.changepassword.ChangePasswordScreen
import com.teldavia.registration.screen.changepassword.ChangePasswordScreenViewModel
import com.teldavia.registration.screen.forgetpassword.ForgetPasswordScreenViewModel
import com.teldavia.registration.screen.login.LoginScreen
import com.teldavia.registration.screen.login.LoginScreenViewModel

@Composable
fun NavigationRouteContent(
    modifier: Modifier,
    routeId: Int,
    entry: NavBackStackEntry,
) {
    when (routeId) {
        0 -> {
            // The arguments bundle can be null, so a missing bundle and a missing key both give
            // card id 0, matching the route's declared default.
            val id = entry.arguments?.getInt("cardId") ?: 0
            val viewModel = hiltViewModel<BradeLorScreenViewModel>()
            BradeLorScreen(
                modifier,
                id,
                viewModel.uiState,
                viewModel::onEvent
            )
        }

        1 -> {
            val viewModel = hiltViewModel<MyCardsScreenViewModelImpl>()
            com.teldavia.cards.screen.OrderCardScreen(
                modifier,
                viewModel::onEvent
            )
        }

        2 -> {
            val viewModel = hiltViewModel<LoginScreenViewModel>()
            LoginScreen(
                modifier,
                viewModel.readOnlyUiState,
                viewModel::onEvent
            )
        }

        3 -> {
            val viewModel = hiltViewModel<ForgetPasswordScreenViewModel>()
            com.teldavia.registration.screen.forgetpassword.ForgetPasswordScreen(
                modifier,
                viewModel.uiState,
                viewModel::onEvent
            )
        }

        else -> {
            // Any id not matched above, including the 4 used for the change password route, ends
            // here, so a new route needs its own branch before this one.
            val viewModel = hiltViewModel<ChangePasswordScreenViewModel>()
            ChangePasswordScreen(
                modifier,
                viewModel.uiState,
                viewModel::onEvent
            )
        }
    }
}
