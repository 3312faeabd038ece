package com.teldavia.android

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.internal.Preconditions

/**
 * Each build call yields a new `DaggerTeldaViaApp_HiltComponents_SingletonC$ViewModelCImpl` that shares the same singleton and retained parents.
 */
internal class `DaggerTeldaViaApp_HiltComponents_SingletonC$ViewModelCBuilder` private constructor(
  private val singletonCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$SingletonCImpl`,
  private val activityRetainedCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityRetainedCImpl`
) : `TeldaViaApp_HiltComponents$ViewModelC`.Builder {
  private var savedStateHandle: SavedStateHandle? = null

  private var viewModelLifecycle: ViewModelLifecycle? = null

  // Entry point for the enclosing component; the marker argument is ignored
  constructor(
    singletonCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$SingletonCImpl`,
    activityRetainedCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityRetainedCImpl`,
    marker: Int
  ) : this(singletonCImpl, activityRetainedCImpl)

  override fun savedStateHandle(handle: SavedStateHandle): `DaggerTeldaViaApp_HiltComponents_SingletonC$ViewModelCBuilder` = apply {
    this.savedStateHandle = Preconditions.checkNotNull(handle)
  }

  override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): `DaggerTeldaViaApp_HiltComponents_SingletonC$ViewModelCBuilder` = apply {
    this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle)
  }

  /**
   * Both setters must be called first; a missing value makes checkNotNull throw
   * IllegalStateException, so the !! calls below cannot fail.
   */
  override fun build(): `TeldaViaApp_HiltComponents$ViewModelC` {
    checkNotNull(savedStateHandle) { SavedStateHandle::class.java.canonicalName + " must be set" }
    checkNotNull(viewModelLifecycle) { ViewModelLifecycle::class.java.canonicalName + " must be set" }
    return `DaggerTeldaViaApp_HiltComponents_SingletonC$ViewModelCImpl`(singletonCImpl, activityRetainedCImpl, savedStateHandle!!, viewModelLifecycle!!)
  }
}
