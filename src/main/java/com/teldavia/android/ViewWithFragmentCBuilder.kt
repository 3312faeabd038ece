package com.teldavia.android

import android.view.View
import dagger.internal.Preconditions

/**
 * Collects the view for a child component of the given fragment; the parent components are fixed
 * at construction.
 */
internal class ViewWithFragmentCBuilder private constructor(
  private val singletonCImpl: SingletonCImpl,
  private val activityRetainedCImpl: ActivityRetainedCImpl,
  private val activityCImpl: ActivityCImpl,
  private val fragmentCImpl: FragmentCImpl
) : TeldaViaApp_HiltComponents.ViewWithFragmentC.Builder {
  private var view: View? = null

  // Entry point for the enclosing component; the marker argument is ignored
  constructor(
    singletonCImpl: SingletonCImpl,
    activityRetainedCImpl: ActivityRetainedCImpl,
    activityCImpl: ActivityCImpl,
    fragmentCImpl: FragmentCImpl,
    marker: Int
  ) : this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl)

  /**
   * A later call replaces the earlier view.
   */
  override fun view(view: View): ViewWithFragmentCBuilder = apply {
    this.view = Preconditions.checkNotNull(view)
  }

  /**
   * The view must be set first, or checkBuilderRequirement throws IllegalStateException, so the !!
   * below cannot fail.
   */
  override fun build(): TeldaViaApp_HiltComponents.ViewWithFragmentC {
    Preconditions.checkBuilderRequirement(view, View::class.java)
    return ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl,
        fragmentCImpl, view!!)
  }
}
