/*
 * Builder for the view-with-fragment component. Its four parent components are fixed at
 * construction, view stores the View, and build passes all five into a new ViewWithFragmentCImpl.
 * view must be called before build.
 */
package com.teldavia.android

import android.view.View
import dagger.internal.Preconditions

internal class `DaggerTeldaViaApp_HiltComponents_SingletonC$ViewWithFragmentCBuilder` private constructor(
  private val singletonCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$SingletonCImpl`,
  private val activityRetainedCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityRetainedCImpl`,
  private val activityCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityCImpl`,
  private val fragmentCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$FragmentCImpl`
) : `TeldaViaApp_HiltComponents$ViewWithFragmentC`.Builder {
  /**
   * Null until view is called; a later call replaces the stored View, so the last one wins.
   */
  private var view: View? = null

  // Entry point for the enclosing component; the marker argument is ignored
  constructor(
    singletonCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$SingletonCImpl`,
    activityRetainedCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityRetainedCImpl`,
    activityCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityCImpl`,
    fragmentCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$FragmentCImpl`,
    marker: Int
  ) : this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl)

  /**
   * Dagger's Preconditions.checkNotNull throws NullPointerException for a null View passed from
   * Java code.
   */
  override fun view(view: View): `DaggerTeldaViaApp_HiltComponents_SingletonC$ViewWithFragmentCBuilder` = apply {
    this.view = Preconditions.checkNotNull(view)
  }

  /**
   * The view must be set first, or checkNotNull throws IllegalStateException, so the !!
   * below cannot fail.
   */
  override fun build(): `TeldaViaApp_HiltComponents$ViewWithFragmentC` {
    checkNotNull(view) { View::class.java.canonicalName + " must be set" }
    // Each call creates a new component, so reusing the builder yields separate components that
    // share the same parents and View.
    return `DaggerTeldaViaApp_HiltComponents_SingletonC$ViewWithFragmentCImpl`(singletonCImpl, activityRetainedCImpl, activityCImpl,
        fragmentCImpl, view!!)
  }
}
