/*
 * An abstract, uninstantiable module holding one binds method from SplashScreenViewModel to
 * ViewModel.
 */
package com.teldavia.android.presentation.splash;

import androidx.lifecycle.ViewModel;

public abstract class SplashScreenViewModel_HiltModules$BindsModule {
    private SplashScreenViewModel_HiltModules$BindsModule() {
    }

    public abstract ViewModel binds(SplashScreenViewModel vm);
}
