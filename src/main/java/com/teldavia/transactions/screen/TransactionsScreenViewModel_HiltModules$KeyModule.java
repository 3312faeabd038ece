/*
 * Non-instantiable holder for a static provide method that always returns true and carries Hilt's
 * HiltViewModelMap.KeySet annotation.
 */
package com.teldavia.transactions.screen;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class TransactionsScreenViewModel_HiltModules$KeyModule {
  private TransactionsScreenViewModel_HiltModules$KeyModule() {}

  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
