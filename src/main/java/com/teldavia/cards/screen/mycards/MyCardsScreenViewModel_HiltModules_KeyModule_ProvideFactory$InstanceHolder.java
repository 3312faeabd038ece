/*
 * Holds a single shared MyCardsKeyModuleProvider, created when this holder class is first
 * initialized and reused afterwards.
 */
package com.teldavia.cards.screen.mycards;

final class MyCardsScreenViewModel_HiltModules_KeyModule_ProvideFactory$InstanceHolder {
    static final MyCardsKeyModuleProvider INSTANCE = new MyCardsKeyModuleProvider();

    private MyCardsScreenViewModel_HiltModules_KeyModule_ProvideFactory$InstanceHolder() {
    }
}
