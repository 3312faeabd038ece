/*
 * Acts as the component object that Hilt's activity managers obtain through generatedComponent.
 * One object plays the retained-component builder, the retained component and the entry point that
 * yields the activity-component builder. A second object plays the activity builder, the activity
 * component and both injectors. Every builder step returns the same object, so all activities
 * share these two. Injection is forwarded to the injectSample and injectDeeplink lambdas, which do
 * nothing until a test replaces them.
 */
package com.teldavia.android

import android.app.Activity
import android.app.Application
import com.teldavia.android.presentation.SampleActivity
import com.teldavia.android.presentation.SampleActivityInjector
import com.teldavia.deeplink.device.handler.DeeplinkHandler
import com.teldavia.deeplink.device.handler.DeeplinkHandlerInjector
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Test application: the real Hilt activity managers (ActivityComponentManager and the retained
 * one) reach a component whose activity injectors fill the fields the test gives.
 */
class HiltTestApp : Application(), GeneratedComponentManager<Any> {
    /**
     * Set these before the activity is built; the default leaves the injected fields untouched.
     */
    var injectSample: (SampleActivity) -> Unit = {}
    var injectDeeplink: (DeeplinkHandler) -> Unit = {}

    private val activityComponent = object : ActivityComponentBuilder, ActivityComponent,
        SampleActivityInjector, DeeplinkHandlerInjector {
        // The activity argument is ignored and the same object is returned, so every activity gets
        // this one component.
        override fun activity(activity: Activity): ActivityComponentBuilder = this
        override fun build(): ActivityComponent = this
        override fun injectSampleActivity(instance: SampleActivity) = injectSample(instance)
        override fun injectDeeplinkHandler(deeplinkHandler: DeeplinkHandler) = injectDeeplink(deeplinkHandler)
    }

    private val component = object : GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ActivityRetainedComponentBuilder, ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = this
        // The holder is ignored and the same builder is returned.
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this
        override fun build(): ActivityRetainedComponent = this
        override fun activityComponentBuilder(): ActivityComponentBuilder = activityComponent
    }

    /**
     * Returned as Any; callers reach the interfaces this object implements by casting it.
     */
    override fun generatedComponent(): Any = component
}
