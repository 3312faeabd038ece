/*
 * Holds one LoginKeyFactory, which is built once when the JVM first initializes this class on
 * access to INSTANCE.
 */
package com.teldavia.registration.screen.login;

final class LoginScreenViewModel_HiltModules_KeyModule_ProvideFactory$InstanceHolder {
    static final LoginKeyFactory INSTANCE = new LoginKeyFactory();

    private LoginScreenViewModel_HiltModules_KeyModule_ProvideFactory$InstanceHolder() {
    }
}
