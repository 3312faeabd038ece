/*
 * Declares the fragment-level subcomponent. It supplies default view-model factories for fragments
 * and builders for views created inside them, and it is made by passing the Fragment to
 * fragment(...) and then calling build().
 */
package com.teldavia.android;

import androidx.fragment.app.Fragment;

import dagger.Subcomponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class TeldaViaApp_HiltComponents$FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {

    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
        FragmentComponent build();

        /**
         * Must be called before build(), because the fragment is the instance the component is
         * built around.
         */
        FragmentComponentBuilder fragment(Fragment fragment);
    }
}
