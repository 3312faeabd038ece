/*
 * Dagger factory whose get returns KeyModule.provide's result, boxed as an Object.
 */
package com.teldavia.kyc.screen;

public final class KeyModuleProvideFactory implements dagger.internal.Factory {

    @Override
public final Object get() {
        return KycScreenViewModel_HiltModules$KeyModule.provide();
    }
}
