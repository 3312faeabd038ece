/*
 * Dispatches splash screen events to the view model. Only GetApplicationInfo does work, calling
 * getApplicationInfo; OnReady and CheckResisterApp are accepted and ignored.
 */
package com.teldavia.android.navigation

import com.teldavia.android.presentation.splash.SplashScreenViewModel
import com.teldavia.android.presentation.splash.event.CheckResisterApp
import com.teldavia.android.presentation.splash.event.GetApplicationInfo
import com.teldavia.android.presentation.splash.event.OnReady
import com.teldavia.android.presentation.splash.event.SplashScreenEvent

internal class SplashEventHandler(private val viewModel: SplashScreenViewModel): (Any?) -> Any? {
    override fun invoke(it: Any?) {
        // The parameter is typed Any? but is cast to SplashScreenEvent, so any other value, null
        // included, throws at this cast.
        when (it as SplashScreenEvent) {
            GetApplicationInfo -> viewModel.getApplicationInfo()
            OnReady -> {}
            CheckResisterApp -> {}
        }
    }
}
