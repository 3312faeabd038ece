package com.teldavia.android.navigation

import com.teldavia.android.presentation.splash.SplashScreenViewModel
import com.teldavia.android.presentation.splash.event.SplashScreenEvent

/**
 * Only GetApplicationInfo reaches the view model. OnReady and CheckResisterApp are ignored.
 */
private class SplashEventHandler(private val viewModel: SplashScreenViewModel): (SplashScreenEvent) -> Unit {
    override fun invoke(it: SplashScreenEvent) {
        when (it) {
            SplashScreenEvent.GetApplicationInfo -> viewModel.getApplicationInfo()
            SplashScreenEvent.OnReady -> {}
            SplashScreenEvent.CheckResisterApp -> {}
        }
    }
}
