package com.teldavia.android

import android.view.View

/**
 * Keeps the parent components; the view argument is not stored.
 */
internal class ViewCImpl(
  private val singletonCImpl: SingletonCImpl,
  private val activityRetainedCImpl: ActivityRetainedCImpl,
  private val activityCImpl: ActivityCImpl,
  view: View
) : TeldaViaApp_HiltComponents.ViewC() {
  private val viewCImpl: ViewCImpl = this

}
