/*
 * Non-instantiable module whose static provide, marked with HiltViewModelMap.KeySet, always
 * returns true; MenuKeyProvider reads it.
 */
package com.teldavia.home.screen.menu;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class MenuScreenViewModel_HiltModules$KeyModule {
    private MenuScreenViewModel_HiltModules$KeyModule() {
    }
    
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
