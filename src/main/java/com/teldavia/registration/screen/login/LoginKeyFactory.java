/*
 * A Dagger Factory whose get returns the login KeyModule.provide result, boxed as Boolean true.
 */
package com.teldavia.registration.screen.login;

import dagger.internal.Factory;

public final class LoginKeyFactory implements Factory {
    @Override
    public final Object get() {
        return LoginScreenViewModel_HiltModules$KeyModule.provide();
    }
}
