package com.teldavia.android.navigation

import com.teldavia.navigation.domain.model.Destination
import tr.com.welvavan.android.auth.repository.AuthTokenRepository
import tr.com.welvavan.android.utils.core.UtilsConstants
import tr.com.welvavan.android.utils.extension.GlobalEvent
import persist.PersistService
import navigation.Navigator

class SplashRouteCallback(
    private val authRepository: AuthTokenRepository,
    private val persistService: PersistService,
    private val navigator: Navigator,
) : () -> Any? {

    override fun invoke() {
        // The token is validated again on every call.
        val hasToken = authRepository.validateToken()
        // The comparison with true treats a missing or non-Boolean value as false.
        val isIntroEnable = persistService.get<Any>("is_intro_seen") == true
        // A first start shows the intro; once it is accepted, the login screen.
        val startDestination = if (hasToken) {
            Destination.Home.Main
        } else {
            if (isIntroEnable) {
                Destination.Registration.Login
            } else {
                Destination.Intro
            }
        }
        // The home path sends a global event and does not call the navigator.
        if (startDestination == Destination.Home.Main) {
            GlobalEvent.send(UtilsConstants.ShowWebView)
        } else {
            // The graph id must match the one registered in TeldaViaNavigation. Single-top launch
            // keeps repeated calls from stacking a second copy of the destination.
            navigator.navigate(
                graphId = 1000L,
                destination = startDestination,
                popUpTo = Destination.Splash,
                singleTop = true,
            )
        }
    }
}
