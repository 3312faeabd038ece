/*
 * Dagger factory whose get boxes and returns the menu key module's true flag.
 */
package com.teldavia.home.screen.menu;

public final class MenuKeyProvider implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return MenuScreenViewModel_HiltModules$KeyModule.provide();
    }
}
