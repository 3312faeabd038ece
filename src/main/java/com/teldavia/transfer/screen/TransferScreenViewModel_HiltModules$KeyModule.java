/*
 * Non-instantiable holder of a static provide method that is annotated with KeySet and always
 * returns true.
 */
package com.teldavia.transfer.screen;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class TransferScreenViewModel_HiltModules$KeyModule {
  private TransferScreenViewModel_HiltModules$KeyModule() {}

  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
