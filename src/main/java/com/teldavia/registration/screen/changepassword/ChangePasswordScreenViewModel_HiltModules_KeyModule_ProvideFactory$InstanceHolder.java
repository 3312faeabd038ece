/*
 * Keeps a single ChangePasswordKeyModuleFactory in a static final field, built when the class is
 * initialized. The private constructor prevents outside instances.
 */
package com.teldavia.registration.screen.changepassword;

final class ChangePasswordScreenViewModel_HiltModules_KeyModule_ProvideFactory$InstanceHolder {
    private ChangePasswordScreenViewModel_HiltModules_KeyModule_ProvideFactory$InstanceHolder() {
    }

    static final ChangePasswordKeyModuleFactory INSTANCE = new ChangePasswordKeyModuleFactory();
}
