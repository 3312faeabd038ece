/*
 * Dagger factory whose get returns the result of the key module's provide, which is always true.
 */
package com.teldavia.cards.screen.bradelor;

public final class BradeLorKeyModuleFactory implements dagger.internal.Factory {
  @Override
  public final Object get() {
    return BradeLorScreenViewModel_HiltModules$KeyModule.provide();
  }
}
