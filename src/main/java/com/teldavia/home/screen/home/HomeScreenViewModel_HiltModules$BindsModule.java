/*
 * Declares one abstract method from HomeScreenViewModel to ViewModel. The private constructor
 * blocks instantiation.
 */
package com.teldavia.home.screen.home;

import androidx.lifecycle.ViewModel;

public abstract class HomeScreenViewModel_HiltModules$BindsModule {
    private HomeScreenViewModel_HiltModules$BindsModule() {
    }

    public abstract ViewModel binds(HomeScreenViewModel homeScreenViewModel);
}
