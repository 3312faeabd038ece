package com.teldavia.registration.screen.login;

import dagger.internal.c;

/**
 * get boxes the true from provide, so it always returns Boolean.TRUE.
 */
public final class LoginKeyFactory implements c {
    @Override
    public final Object get() {
        return LoginScreenViewModel_HiltModules$KeyModule.provide();
    }
}
