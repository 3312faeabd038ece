/*
 * Exposes a static, KeySet-annotated provide method that always returns true. The private
 * constructor blocks instantiation.
 */
package com.teldavia.home.screen.home;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class HomeScreenViewModel_HiltModules$KeyModule {
    private HomeScreenViewModel_HiltModules$KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
