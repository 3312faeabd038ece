/*
 * A Dagger Factory whose get returns the KeyModule's provide result, boxed to a Boolean, on every
 * call.
 */
package com.teldavia.registration.screen.changepassword;

import dagger.internal.Factory;

public final class ChangePasswordKeyModuleFactory implements Factory {

    @Override
    public final Object get() {
        return ChangePasswordScreenViewModel_HiltModules$KeyModule.provide();
    }
}
