/*
 * Collects the Fragment for one fragment component and creates a FragmentCImpl under the given
 * singleton, retained and activity components. The fragment must be set before build(); otherwise
 * build() throws IllegalStateException naming androidx.fragment.app.Fragment.
 */
package com.teldavia.android

import androidx.fragment.app.Fragment

internal class `DaggerTeldaViaApp_HiltComponents_SingletonC$FragmentCBuilder` private constructor(
    private val singletonCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$SingletonCImpl`,
    private val activityRetainedCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityRetainedCImpl`,
    private val activityCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityCImpl`
) : `TeldaViaApp_HiltComponents$FragmentC`.Builder {

    private var fragment: Fragment? = null

    /**
     * Public constructor that passes all three parent components on to the private one unchanged.
     */
    constructor(
        singletonCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$SingletonCImpl`,
        activityRetainedCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityRetainedCImpl`,
        activityCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityCImpl`,
        marker: Int
    ) : this(singletonCImpl, activityRetainedCImpl, activityCImpl)

    override fun fragment(fragment: Fragment): `DaggerTeldaViaApp_HiltComponents_SingletonC$FragmentCBuilder` {
        this.fragment = fragment
        return this
    }

    /**
     * Each build() returns a new component, even when the same fragment is passed again.
     */
    override fun build(): `TeldaViaApp_HiltComponents$FragmentC` {
        checkNotNull(fragment) { Fragment::class.java.canonicalName + " must be set" }
        return `DaggerTeldaViaApp_HiltComponents_SingletonC$FragmentCImpl`(
            singletonCImpl,
            activityRetainedCImpl,
            activityCImpl,
            fragment!!
        )
    }

}
