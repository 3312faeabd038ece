package com.teldavia.kyc.screen;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Contributes the key for {@link KycScreenViewModel} to the {@link HiltViewModelMap} key set.
 */
public final class KycScreenViewModel_HiltModules$KeyModule {

    private KycScreenViewModel_HiltModules$KeyModule() {}

    /**
     * Always returns true; the annotation places this entry in the ViewModel key set.
     */
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
