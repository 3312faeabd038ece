/*
 * Abstract, non-instantiable holder for a binds method that exposes a TransactionsScreenViewModel
 * as an androidx ViewModel.
 */
package com.teldavia.transactions.screen;

import androidx.lifecycle.ViewModel;

public abstract class TransactionsScreenViewModel_HiltModules$BindsModule {
  private TransactionsScreenViewModel_HiltModules$BindsModule() {}

  public abstract ViewModel binds(TransactionsScreenViewModel vm);
}
