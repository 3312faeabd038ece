/*
 * A factory whose get returns the boxed true from the KeyModule's provide.
 */
package com.teldavia.home.screen.home;

public final class KeySetProvider implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return HomeScreenViewModel_HiltModules$KeyModule.provide();
    }
}
