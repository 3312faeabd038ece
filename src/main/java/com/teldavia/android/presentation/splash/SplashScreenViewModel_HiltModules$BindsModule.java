package com.teldavia.android.presentation.splash;

import androidx.lifecycle.u0_2;

public abstract class SplashScreenViewModel_HiltModules$BindsModule {
    /**
     * Private constructor, so no instances exist and the binding below has no body.
     */
    private SplashScreenViewModel_HiltModules$BindsModule() {
    }

    public abstract u0_2 binds(SplashScreenViewModel vm);
}
