package com.teldavia.transactions.screen;

import dagger.internal.c;

/**
 * Supplies the key-set entry for TransactionsScreenViewModel on demand.
 */
public final class TransactionsScreenKeyProvider implements c {
  @Override
  public final Object get() {
    return TransactionsScreenViewModel_HiltModules$KeyModule.provide();
  }
}
