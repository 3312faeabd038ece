/*
 * provide is tagged as a HiltViewModelMap KeySet entry and always returns true for the
 * forget-password view model. The private constructor blocks instantiation.
 */
package com.teldavia.registration.screen.forgetpassword;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ForgetPasswordScreenViewModel_HiltModules$KeyModule {
    private ForgetPasswordScreenViewModel_HiltModules$KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
