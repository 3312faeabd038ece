package com.teldavia.android

import android.view.View

/**
 * Keeps all four parent components; the view parameter is not kept as a field.
 */
internal class ViewWithFragmentCImpl(
  private val singletonCImpl: SingletonCImpl,
  private val activityRetainedCImpl: ActivityRetainedCImpl,
  private val activityCImpl: ActivityCImpl,
  private val fragmentCImpl: FragmentCImpl,
  view: View
) : TeldaViaApp_HiltComponents.ViewWithFragmentC() {
  private val viewWithFragmentCImpl: ViewWithFragmentCImpl = this

}
