/*
 * Holds one shared BradeLorKeyModuleFactory, built when this holder class is first initialized;
 * the holder itself is never instantiated.
 */
package com.teldavia.cards.screen.bradelor;

final class BradeLorScreenViewModel_HiltModules_KeyModule_ProvideFactory$InstanceHolder {
  static final BradeLorKeyModuleFactory INSTANCE = new BradeLorKeyModuleFactory();

  private BradeLorScreenViewModel_HiltModules_KeyModule_ProvideFactory$InstanceHolder() {
  }
}
