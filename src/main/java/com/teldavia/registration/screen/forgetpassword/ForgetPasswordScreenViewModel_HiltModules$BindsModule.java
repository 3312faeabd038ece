/*
 * The abstract binds method maps a ForgetPasswordScreenViewModel to ViewModel. The private
 * constructor stops the class from being instantiated or subclassed from outside.
 */
package com.teldavia.registration.screen.forgetpassword;

import androidx.lifecycle.ViewModel;

public abstract class ForgetPasswordScreenViewModel_HiltModules$BindsModule {
    private ForgetPasswordScreenViewModel_HiltModules$BindsModule() {
    }

    public abstract ViewModel binds(ForgetPasswordScreenViewModel forgetPasswordScreenViewModel);
}
