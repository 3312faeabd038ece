/*
 * Declares the subcomponent for views not hosted in a fragment: the View is bound through
 * view(...), and then build() creates the component.
 */
package com.teldavia.android;

import android.view.View;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

public abstract class TeldaViaApp_HiltComponents$ViewC implements ViewComponent, GeneratedComponent {

    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
        ViewComponent build();

        ViewComponentBuilder view(View view);
    }
}
