package com.teldavia.android

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.internal.Preconditions

/**
 * Each build call yields a new ViewModelCImpl that shares the same singleton and retained parents.
 */
internal class ViewModelCBuilder private constructor(
  private val singletonCImpl: SingletonCImpl,
  private val activityRetainedCImpl: ActivityRetainedCImpl
) : TeldaViaApp_HiltComponents.ViewModelC.Builder {
  private var savedStateHandle: SavedStateHandle? = null

  private var viewModelLifecycle: ViewModelLifecycle? = null

  // Entry point for the enclosing component; the marker argument is ignored
  constructor(
    singletonCImpl: SingletonCImpl,
    activityRetainedCImpl: ActivityRetainedCImpl,
    marker: Int
  ) : this(singletonCImpl, activityRetainedCImpl)

  override fun savedStateHandle(handle: SavedStateHandle): ViewModelCBuilder = apply {
    this.savedStateHandle = Preconditions.checkNotNull(handle)
  }

  override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelCBuilder = apply {
    this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle)
  }

  /**
   * Both setters must be called first; a missing value makes checkBuilderRequirement throw
   * IllegalStateException, so the !! calls below cannot fail.
   */
  override fun build(): TeldaViaApp_HiltComponents.ViewModelC {
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle::class.java)
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle::class.java)
    return ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle!!, viewModelLifecycle!!)
  }
}
