/*
 * Holds one shared KeyModuleProvideFactory, created when this holder class is first initialized.
 */
package com.teldavia.kyc.screen;

final class KycScreenViewModel_HiltModules_KeyModule_ProvideFactory$InstanceHolder {
    static final KeyModuleProvideFactory INSTANCE = new KeyModuleProvideFactory();
    private KycScreenViewModel_HiltModules_KeyModule_ProvideFactory$InstanceHolder() {}
}
