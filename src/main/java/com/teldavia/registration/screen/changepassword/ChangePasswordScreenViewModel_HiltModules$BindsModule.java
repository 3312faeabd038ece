/*
 * Declares an abstract binds method that takes a ChangePasswordScreenViewModel and returns it as a
 * ViewModel. The private constructor stops subclassing outside this class.
 */
package com.teldavia.registration.screen.changepassword;

import androidx.lifecycle.ViewModel;

public abstract class ChangePasswordScreenViewModel_HiltModules$BindsModule {
    public abstract ViewModel binds(ChangePasswordScreenViewModel changePasswordScreenViewModel);

    private ChangePasswordScreenViewModel_HiltModules$BindsModule() {

    }
}
