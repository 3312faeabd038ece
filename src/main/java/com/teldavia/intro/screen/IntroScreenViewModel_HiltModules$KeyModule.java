/*
 * Non-instantiable module whose static provide, marked with HiltViewModelMap.KeySet, always
 * returns true; IntroKeyProvider reads it.
 */
package com.teldavia.intro.screen;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class IntroScreenViewModel_HiltModules$KeyModule {
    private IntroScreenViewModel_HiltModules$KeyModule() {
    }
    
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
