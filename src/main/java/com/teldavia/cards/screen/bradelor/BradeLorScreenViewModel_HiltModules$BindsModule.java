/*
 * Abstract holder of a binds method that takes BradeLorScreenViewModel and returns ViewModel; it
 * has no implementation and a private constructor.
 */
package com.teldavia.cards.screen.bradelor;

import androidx.lifecycle.ViewModel;

public abstract class BradeLorScreenViewModel_HiltModules$BindsModule {
  private BradeLorScreenViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(BradeLorScreenViewModel vm);
}
