/*
 * Collects the SavedStateHandleHolder for one activity-retained component, then creates an
 * ActivityRetainedCImpl under the given singleton component. build() throws IllegalStateException
 * naming SavedStateHandleHolder if the setter was never called.
 */
package com.teldavia.android

import dagger.hilt.android.internal.managers.SavedStateHandleHolder

internal class `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityRetainedCBuilder` private constructor(
    private val singletonCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$SingletonCImpl`
) : `TeldaViaApp_HiltComponents$ActivityRetainedC`.Builder {

    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    /**
     * Public constructor that forwards the singleton component to the private one.
     */
    constructor(
        singletonCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$SingletonCImpl`,
        marker: Int
    ) : this(singletonCImpl)

    /**
     * Returns this builder for chaining; calling it again replaces the held holder.
     */
    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityRetainedCBuilder` {
        this.savedStateHandleHolder = savedStateHandleHolder
        return this
    }

    override fun build(): `TeldaViaApp_HiltComponents$ActivityRetainedC` {
        checkNotNull(savedStateHandleHolder) { SavedStateHandleHolder::class.java.canonicalName + " must be set" }
        return `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityRetainedCImpl`(singletonCImpl, savedStateHandleHolder!!)
    }
}
