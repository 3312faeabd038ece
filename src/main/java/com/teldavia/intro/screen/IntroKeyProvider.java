/*
 * Dagger factory whose get boxes and returns the intro key module's true flag.
 */
package com.teldavia.intro.screen;

public final class IntroKeyProvider implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return IntroScreenViewModel_HiltModules$KeyModule.provide();
    }
}
