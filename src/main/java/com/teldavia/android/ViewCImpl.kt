/*
 * View-scoped Hilt component that keeps references to its singleton, activity-retained and
 * activity parent components and declares no bindings of its own.
 */
package com.teldavia.android

import android.view.View

internal class `DaggerTeldaViaApp_HiltComponents_SingletonC$ViewCImpl`(
  private val singletonCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$SingletonCImpl`,
  private val activityRetainedCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityRetainedCImpl`,
  private val activityCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityCImpl`,
  view: View
) : `TeldaViaApp_HiltComponents$ViewC`() {
  private val viewCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$ViewCImpl` = this

}
