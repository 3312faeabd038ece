/*
 * Dagger factory whose get call returns a new ProvidedInstance, built with the argument 9, on
 * every call.
 */
package tr.com.welvavan.android.dialog.data.repository;

import dagger.internal.Factory;

import provided.ProvidedInstance;

public final class DefaultDialogExtensionRepositoryFactory implements Factory {
  @Override
  public Object get() {
    return new ProvidedInstance(9);
  }
}
