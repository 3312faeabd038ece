/*
 * Collects the Activity for one activity component, then creates an ActivityCImpl wired to the
 * singleton and retained parents given at construction. Callers must call activity() before
 * build(). Otherwise build() throws IllegalStateException, whose message names
 * android.app.Activity.
 */
package com.teldavia.android

import android.app.Activity

internal class `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityCBuilder` private constructor(
    private val singletonCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$SingletonCImpl`,
    private val activityRetainedCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityRetainedCImpl`
) : `TeldaViaApp_HiltComponents$ActivityC`.Builder {

    private var activity: Activity? = null

    /**
     * Public constructor that forwards both parent components to the private one; the marker value
     * is not stored.
     */
    constructor(
        singletonCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$SingletonCImpl`,
        activityRetainedCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityRetainedCImpl`,
        marker: Int
    ) : this(singletonCImpl, activityRetainedCImpl)

    /**
     * Returns this same builder so the call can chain into build(); a later call replaces the
     * activity set earlier.
     */
    override fun activity(activity: Activity): `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityCBuilder` {
        this.activity = activity
        return this
    }

    override fun build(): `TeldaViaApp_HiltComponents$ActivityC` {
        checkNotNull(activity) { Activity::class.java.canonicalName + " must be set" }
        return `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityCImpl`(
            singletonCImpl,
            activityRetainedCImpl,
            activity!!
        )
    }
}
