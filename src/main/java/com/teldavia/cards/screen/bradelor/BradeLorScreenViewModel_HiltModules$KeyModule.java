/*
 * Supplies the constant true as the entry marked with HiltViewModelMap.KeySet;
 * BradeLorKeyModuleFactory returns it from get.
 */
package com.teldavia.cards.screen.bradelor;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class BradeLorScreenViewModel_HiltModules$KeyModule {
  private BradeLorScreenViewModel_HiltModules$KeyModule() {
  }

  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
