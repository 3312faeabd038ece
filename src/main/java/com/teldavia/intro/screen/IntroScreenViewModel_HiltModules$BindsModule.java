/*
 * Abstract holder of binds, which types an IntroViewModel as a ViewModel; its private constructor
 * blocks instances.
 */
package com.teldavia.intro.screen;

import androidx.lifecycle.ViewModel;

public abstract class IntroScreenViewModel_HiltModules$BindsModule {
    private IntroScreenViewModel_HiltModules$BindsModule() {
    }
    
    public abstract ViewModel binds(IntroViewModel viewModel);
}
