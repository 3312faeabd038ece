/*
 * Acts as the activity-retained Hilt component. It owns one cached provider for the retained
 * lifecycle and hands out activity component builders that point back to itself. init runs
 * initialize(), so the lateinit provider is assigned before any method can read it. The cached
 * provider wraps a SwitchingProvider whose integer id selects which binding to create.
 */
package com.teldavia.android

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.internal.DoubleCheck
import dagger.internal.Provider

internal class `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityRetainedCImpl`(
    private val singletonCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$SingletonCImpl`,
    savedStateHandleHolder: SavedStateHandleHolder?
) : `TeldaViaApp_HiltComponents$ActivityRetainedC`() {

    /**
     * DoubleCheck makes the first get() create the lifecycle and every later get() return that
     * same object, so one retained component has exactly one lifecycle.
     */
    internal lateinit var provideActivityRetainedLifecycleProvider: Provider<*>

    init {
        initialize(savedStateHandleHolder)
    }

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle {
        return provideActivityRetainedLifecycleProvider.get() as ActivityRetainedLifecycle
    }

    override fun activityComponentBuilder(): ActivityComponentBuilder {
        return `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityCBuilder`(
            singletonCImpl,
            this,
            0
        )
    }

    private fun initialize(savedStateHandleHolder: SavedStateHandleHolder?) {
        this.provideActivityRetainedLifecycleProvider =
            DoubleCheck.provider<Any>(SwitchingProvider<Any>(singletonCImpl, this, 0))
    }

    /**
     * Maps an integer id to one binding. Only id 0 is handled, returning the retained lifecycle;
     * any other id throws AssertionError carrying that id.
     */
    class SwitchingProvider<T>(
        private val singletonCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$SingletonCImpl`,
        private val activityRetainedCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityRetainedCImpl`,
        private val id: Int
    ) : Provider<T> {
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            if (id == 0) {
                return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle() as T
            }
            throw AssertionError(id)
        }
    }
}
