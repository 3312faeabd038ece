/*
 * Holds one shared SplashKeySetProvider, created when this class is first initialised, and the
 * private constructor prevents instances.
 */
package com.teldavia.android.presentation.splash;

final class SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory$InstanceHolder {
    static final SplashKeySetProvider INSTANCE = new SplashKeySetProvider();

    private SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory$InstanceHolder() {
    }
}
