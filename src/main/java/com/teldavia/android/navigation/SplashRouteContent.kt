/*
 * Hosts the splash route. It fills the screen with the theme's surface color and feeds the screen
 * the ViewModel's UI state and an event handler. It also supplies the callback that decides where
 * the app goes after the splash.
 */
package com.teldavia.android.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.teldavia.android.presentation.splash.SplashScreen
import com.teldavia.android.presentation.splash.SplashScreenViewModel
import com.teldavia.ui.theme.LocalTeldaviaColorScheme
import persist.PersistService
import navigation.Navigator
import tr.com.welvavan.android.auth.repository.AuthTokenRepository

/**
 * The splash route's content: the splash screen over its ViewModel, going on through
 * SplashRouteCallback once the screen is ready.
 */
@Composable
fun SplashRouteContent(
    authRepository: AuthTokenRepository,
    persistService: PersistService,
    navigator: Navigator,
) {
    val viewModel = hiltViewModel<SplashScreenViewModel>()
    SplashScreen(
        Modifier.fillMaxSize()
            .background(LocalTeldaviaColorScheme.current.surfaceColor, RectangleShape),
        viewModel.uiState,
        remember(viewModel) { SplashEventHandler(viewModel) },
        remember(authRepository, persistService, navigator) {
            SplashRouteCallback(
                authRepository,
                persistService,
                navigator
            )
        }
    )
}
