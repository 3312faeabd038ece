/*
 * View-scoped Hilt component nested under a fragment. It keeps references to the singleton,
 * activity-retained, activity and fragment components it was built from and declares no bindings
 * of its own.
 */
package com.teldavia.android

import android.view.View

internal class `DaggerTeldaViaApp_HiltComponents_SingletonC$ViewWithFragmentCImpl`(
  private val singletonCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$SingletonCImpl`,
  private val activityRetainedCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityRetainedCImpl`,
  private val activityCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityCImpl`,
  private val fragmentCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$FragmentCImpl`,
  view: View
) : `TeldaViaApp_HiltComponents$ViewWithFragmentC`() {
  private val viewWithFragmentCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$ViewWithFragmentCImpl` = this

}
