package com.teldavia.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.teldavia.android.presentation.splash.SplashScreen
import com.teldavia.android.presentation.splash.SplashScreenViewModel
import com.teldavia.ui.theme.LocalTeldaviaColorScheme
import persist.PersistService
import navigation.Navigator
import tr.com.welvavan.android.auth.repository.AuthTokenRepository

class SplashRouteContent(
    private val authRepository: AuthTokenRepository,
    private val persistService: PersistService,
    private val navigator: Navigator,
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        content: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val viewModel = hiltViewModel<SplashScreenViewModel>()
        // The background colour comes from the theme composition local, so it follows theme
        // changes.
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
}
