/*
 * Supplies a constant true through provide, which carries the HiltViewModelMap.KeySet annotation.
 * The private constructor keeps the class from being instantiated outside itself.
 */
package com.teldavia.registration.screen.changepassword;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ChangePasswordScreenViewModel_HiltModules$KeyModule {
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }

    private ChangePasswordScreenViewModel_HiltModules$KeyModule() {
    }
}
