/*
 * Abstract holder of binds, which types a MenuScreenViewModel as a ViewModel; its private
 * constructor blocks instances.
 */
package com.teldavia.home.screen.menu;

import androidx.lifecycle.ViewModel;

public abstract class MenuScreenViewModel_HiltModules$BindsModule {
    private MenuScreenViewModel_HiltModules$BindsModule() {
    }
    
    public abstract ViewModel binds(MenuScreenViewModel viewModel);
}
