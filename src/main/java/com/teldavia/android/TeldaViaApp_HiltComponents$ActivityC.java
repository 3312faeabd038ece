/*
 * Declares the activity-level subcomponent whose implementation Dagger generates. Its injector
 * methods fill the injectable fields of MainActivity, SampleActivity, DeeplinkHandler and
 * LocalizedActivity2. Its inherited entry points hand out default view-model factories and the
 * builders for fragment and view components. The retained component, which implements
 * ActivityComponentBuilderEntryPoint, gives out the nested Builder: the activity is bound on it
 * and then build() is called.
 */
package com.teldavia.android;

import android.app.Activity;

import com.teldavia.android.presentation.MainActivity;
import com.teldavia.android.presentation.MainActivityInjector;
import com.teldavia.android.presentation.SampleActivity;
import com.teldavia.android.presentation.SampleActivityInjector;
import com.teldavia.deeplink.device.handler.DeeplinkHandler;
import com.teldavia.deeplink.device.handler.DeeplinkHandlerInjector;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import tr.com.welvavan.android.lang.core.LocalizedActivity2;

public abstract class TeldaViaApp_HiltComponents$ActivityC implements MainActivityInjector, SampleActivityInjector, DeeplinkHandlerInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Override
    public abstract void injectDeeplinkHandler(DeeplinkHandler deeplinkHandler);

    public abstract void injectLocalizedActivity(LocalizedActivity2 localizedActivity);

    @Override
    public abstract void injectMainActivity(MainActivity mainActivity);

    @Override
    public abstract void injectSampleActivity(SampleActivity sampleActivity);

    /**
     * Bind the Activity with activity(...) before build(), because the component's bindings need
     * that instance; each builder is used to make one component.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
        @Override
        ActivityComponentBuilder activity(Activity activity);

        @Override
        ActivityComponent build();
    }
}
