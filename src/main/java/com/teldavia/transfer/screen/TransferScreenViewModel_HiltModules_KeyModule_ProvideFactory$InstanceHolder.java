/*
 * Keeps one shared TransferScreenKeyProvider in a static final field, and its private constructor
 * prevents instances of the holder.
 */
package com.teldavia.transfer.screen;

final class TransferScreenViewModel_HiltModules_KeyModule_ProvideFactory$InstanceHolder {
    static final TransferScreenKeyProvider INSTANCE = new TransferScreenKeyProvider();

    private TransferScreenViewModel_HiltModules_KeyModule_ProvideFactory$InstanceHolder() {
    }
}
