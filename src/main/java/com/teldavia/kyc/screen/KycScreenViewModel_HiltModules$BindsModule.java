package com.teldavia.kyc.screen;

import androidx.lifecycle.ViewModel;

/**
 * Binds {@link KycScreenViewModel} as a {@link ViewModel}.
 */
public abstract class KycScreenViewModel_HiltModules$BindsModule {

    /**
     * Private and abstract, so no instance of this class can be made.
     */
    private KycScreenViewModel_HiltModules$BindsModule() {}

    /**
     * Only declares a binding; the class is abstract and has no method body to run.
     */
    public abstract ViewModel binds(KycScreenViewModel viewModel);
}
