/*
 * Declares binds, which takes a MyCardsScreenViewModelImpl and exposes it as a ViewModel. The
 * private constructor prevents instances.
 */
package com.teldavia.cards.screen.mycards;

import androidx.lifecycle.ViewModel;

public abstract class MyCardsScreenViewModel_HiltModules$BindsModule {
    private MyCardsScreenViewModel_HiltModules$BindsModule() {
    }

    public abstract ViewModel binds(MyCardsScreenViewModelImpl viewModel);

}
