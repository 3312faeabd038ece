/*
 * A Dagger Factory whose get boxes the true that the forget-password KeyModule.provide returns
 * into an Object.
 */
package com.teldavia.registration.screen.forgetpassword;

import dagger.internal.Factory;

public final class ForgetPasswordKeyFactory implements Factory {
    @Override
    public final Object get() {
        return ForgetPasswordScreenViewModel_HiltModules$KeyModule.provide();
    }
}
