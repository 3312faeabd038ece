/*
 * Dagger factory whose get returns the boolean from the transactions screen key module's static
 * provide method.
 */
package com.teldavia.transactions.screen;

import dagger.internal.Factory;

public final class TransactionsScreenKeyProvider implements Factory {
  @Override
  public final Object get() {
    return TransactionsScreenViewModel_HiltModules$KeyModule.provide();
  }
}
