/*
 * Abstract, non-instantiable holder for a binds method that exposes a TransferScreenViewModel as
 * an androidx ViewModel.
 */
package com.teldavia.transfer.screen;

import androidx.lifecycle.ViewModel;

public abstract class TransferScreenViewModel_HiltModules$BindsModule {
  private TransferScreenViewModel_HiltModules$BindsModule() {}

  public abstract ViewModel binds(TransferScreenViewModel vm);
}
