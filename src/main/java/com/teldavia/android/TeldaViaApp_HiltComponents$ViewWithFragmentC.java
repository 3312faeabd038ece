/*
 * Declares the subcomponent for views hosted in a fragment: FragmentC hands out its Builder
 * through ViewWithFragmentComponentBuilderEntryPoint, and view(...) binds the View before build().
 */
package com.teldavia.android;

import android.view.View;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

public abstract class TeldaViaApp_HiltComponents$ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
        ViewWithFragmentComponent build();

        ViewWithFragmentComponentBuilder view(View view);
    }
}
