/*
 * Acts as the fragment-level Hilt component. It answers ViewModel factory requests by asking its
 * activity component and creates view-with-fragment builders parented to itself.
 */
package com.teldavia.android

import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

internal class `DaggerTeldaViaApp_HiltComponents_SingletonC$FragmentCImpl`(
    private val singletonCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$SingletonCImpl`,
    private val activityRetainedCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityRetainedCImpl`,
    private val activityCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityCImpl`,
    fragment: Fragment?
) : `TeldaViaApp_HiltComponents$FragmentC`() {

    /**
     * Because this delegates, a fragment sees exactly its activity's ViewModel key set; nothing
     * fragment-specific is added.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
        return activityCImpl.getHiltInternalFactoryFactory()
    }

    /**
     * Passes this component along with its three ancestors, so views built inside a fragment sit
     * under both the fragment and the activity.
     */
    override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder {
        return `DaggerTeldaViaApp_HiltComponents_SingletonC$ViewWithFragmentCBuilder`(
            singletonCImpl,
            activityRetainedCImpl,
            activityCImpl,
            this,
            0
        )
    }
}
