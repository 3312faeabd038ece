/*
 * Declares the view-model subcomponent that supplies the view-model factory map. Hilt's factory
 * builds one per view model by binding its SavedStateHandle and ViewModelLifecycle and then
 * calling build().
 */
package com.teldavia.android;

import androidx.lifecycle.SavedStateHandle;

import dagger.Subcomponent;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class TeldaViaApp_HiltComponents$ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
        @Override
        ViewModelComponent build();

        /**
         * Both inputs are bound before build(); view models inside the component read saved state
         * from this handle.
         */
        @Override
        ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle);

        @Override
        ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);
    }
}
