/*
 * Collects the View for one view component and creates a ViewCImpl under the singleton, retained
 * and activity components passed in, which are the parents ActivityCImpl supplies. The view must
 * be set first; otherwise build() throws IllegalStateException whose message names
 * android.view.View.
 */
package com.teldavia.android

import android.view.View

internal class `DaggerTeldaViaApp_HiltComponents_SingletonC$ViewCBuilder` private constructor(
    private val singletonCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$SingletonCImpl`,
    private val activityRetainedCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityRetainedCImpl`,
    private val activityCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityCImpl`
) : `TeldaViaApp_HiltComponents$ViewC`.Builder {
    private var view: View? = null

    /**
     * Public constructor that forwards the three parent components to the private one.
     */
    constructor(
        singletonCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$SingletonCImpl`,
        activityRetainedCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityRetainedCImpl`,
        activityCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityCImpl`,
        marker: Int
    ) : this(singletonCImpl, activityRetainedCImpl, activityCImpl)

    /**
     * A later call replaces the earlier view, and the same builder is returned for chaining.
     */
    override fun view(view: View): `DaggerTeldaViaApp_HiltComponents_SingletonC$ViewCBuilder` {
        this.view = view
        return this
    }

    override fun build(): `TeldaViaApp_HiltComponents$ViewC` {
        checkNotNull(view) { View::class.java.canonicalName + " must be set" }
        return `DaggerTeldaViaApp_HiltComponents_SingletonC$ViewCImpl`(
            singletonCImpl,
            activityRetainedCImpl,
            activityCImpl,
            view!!
        )
    }
}
