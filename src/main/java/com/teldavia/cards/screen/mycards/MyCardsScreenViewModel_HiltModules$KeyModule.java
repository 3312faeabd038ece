/*
 * provide carries the HiltViewModelMap KeySet annotation and always returns true. The private
 * constructor keeps the class from being instantiated.
 */
package com.teldavia.cards.screen.mycards;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class MyCardsScreenViewModel_HiltModules$KeyModule {
    private MyCardsScreenViewModel_HiltModules$KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
