/*
 * Declares the subcomponent that outlives activity configuration changes. Through its entry points
 * it supplies activity component builders and the retained lifecycle, and it is built from a
 * SavedStateHandleHolder.
 */
package com.teldavia.android;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

public abstract class TeldaViaApp_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
        @Override
        ActivityRetainedComponent build();

        /**
         * Bind the holder before build() so the retained scope can reach the activity's saved
         * state.
         */
        @Override
        ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
    }
}
