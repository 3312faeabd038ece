/*
 * Holds one shared MenuKeyProvider in a static final field, created when this holder class is
 * first initialized.
 */
package com.teldavia.home.screen.menu;

final class MenuScreenViewModel_HiltModules_KeyModule_ProvideFactory$InstanceHolder {
    static final MenuKeyProvider INSTANCE = new MenuKeyProvider();

    private MenuScreenViewModel_HiltModules_KeyModule_ProvideFactory$InstanceHolder() {
    }
}
