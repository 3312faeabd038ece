/*
 * Holds one shared KeySetProvider, created when this holder class is first initialized.
 */
package com.teldavia.home.screen.home;

final class HomeScreenViewModel_HiltModules_KeyModule_ProvideFactory$InstanceHolder {
    static final KeySetProvider INSTANCE = new KeySetProvider();

    private HomeScreenViewModel_HiltModules_KeyModule_ProvideFactory$InstanceHolder() {
    }
}
