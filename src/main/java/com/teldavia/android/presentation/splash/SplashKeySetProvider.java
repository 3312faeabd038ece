/*
 * A Dagger factory whose get() returns the boxed result of KeyModule.provide(), always true.
 */
package com.teldavia.android.presentation.splash;

public final class SplashKeySetProvider implements dagger.internal.Factory {

  @Override
  public final Object get() {
    return SplashScreenViewModel_HiltModules$KeyModule.provide();
  }
}
