/*
 * provide is tagged as a HiltViewModelMap KeySet entry and always returns true for the login view
 * model. The class cannot be instantiated.
 */
package com.teldavia.registration.screen.login;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class LoginScreenViewModel_HiltModules$KeyModule {
    private LoginScreenViewModel_HiltModules$KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
