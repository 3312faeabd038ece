/*
 * The abstract binds method maps a LoginScreenViewModel to ViewModel. The private constructor
 * stops instantiation and outside subclassing.
 */
package com.teldavia.registration.screen.login;

import androidx.lifecycle.ViewModel;

public abstract class LoginScreenViewModel_HiltModules$BindsModule {
    private LoginScreenViewModel_HiltModules$BindsModule() {
    }

    public abstract ViewModel binds(LoginScreenViewModel loginScreenViewModel);
}
