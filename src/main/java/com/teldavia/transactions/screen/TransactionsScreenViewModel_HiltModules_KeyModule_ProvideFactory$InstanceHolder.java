/*
 * Keeps one shared TransactionsScreenKeyProvider in a static final field, built when the holder
 * class is first initialized, and its private constructor prevents instances of the holder.
 */
package com.teldavia.transactions.screen;

final class TransactionsScreenViewModel_HiltModules_KeyModule_ProvideFactory$InstanceHolder {
  static final TransactionsScreenKeyProvider INSTANCE = new TransactionsScreenKeyProvider();

  private TransactionsScreenViewModel_HiltModules_KeyModule_ProvideFactory$InstanceHolder() {}
}
