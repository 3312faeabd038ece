/*
 * Dagger factory whose get returns the boolean from
 * TransferScreenViewModel_HiltModules$KeyModule.provide.
 */
package com.teldavia.transfer.screen;

public final class TransferScreenKeyProvider implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return TransferScreenViewModel_HiltModules$KeyModule.provide();
    }
}
