package com.teldavia.cards.screen.mycards;

import dagger.internal.c;

/**
 * Returns the key-set flag, which is always true.
 */
public final class MyCardsKeyModuleProvider implements c {
    @Override
    public final Object get() {
        return MyCardsScreenViewModel_HiltModules$KeyModule.provide();
    }
}
