/*
 * Factory whose get returns KeyModule.provide() boxed as an Object, which is always Boolean.TRUE.
 */
package com.teldavia.cards.screen.mycards;

import dagger.internal.Factory;

public final class MyCardsKeyModuleProvider implements Factory {
    @Override
    public final Object get() {
        return MyCardsScreenViewModel_HiltModules$KeyModule.provide();
    }
}
