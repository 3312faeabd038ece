package com.teldavia.android;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import tr.com.welvavan.android.lang.core.LocalizedActivityDependencyResolver;
import tr.com.welvavan.android.push.firebase.CoreFirebaseMessagingService;

/**
 * Root component for the process. Besides injecting TeldaViaApp, it resolves dependencies for
 * LocalizedActivity and CoreFirebaseMessagingService and hands out retained and service component
 * builders.
 */
public abstract class TeldaViaApp_HiltComponents$SingletonC implements TeldaViaAppInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, LocalizedActivityDependencyResolver, CoreFirebaseMessagingService.FirebaseMessagingServiceDependencyResolver {
    @Override
    public abstract void injectTeldaViaApp(TeldaViaApp teldaViaApp);
}
