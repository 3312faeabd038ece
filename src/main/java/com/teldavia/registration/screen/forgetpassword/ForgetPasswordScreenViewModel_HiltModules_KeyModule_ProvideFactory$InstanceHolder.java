/*
 * Holds one shared ForgetPasswordKeyFactory, which is built once when the JVM initializes this
 * class on first access to INSTANCE.
 */
package com.teldavia.registration.screen.forgetpassword;

final class ForgetPasswordScreenViewModel_HiltModules_KeyModule_ProvideFactory$InstanceHolder {
    static final ForgetPasswordKeyFactory INSTANCE = new ForgetPasswordKeyFactory();

    private ForgetPasswordScreenViewModel_HiltModules_KeyModule_ProvideFactory$InstanceHolder() {
    }
}
