/*
 * A static-only holder whose provide() always returns true under the HiltViewModelMap.KeySet
 * annotation; SplashKeySetProvider calls it.
 */
package com.teldavia.android.presentation.splash;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class SplashScreenViewModel_HiltModules$KeyModule {
    private SplashScreenViewModel_HiltModules$KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
