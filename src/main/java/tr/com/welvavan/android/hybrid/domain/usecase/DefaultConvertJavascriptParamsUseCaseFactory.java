/*
 * Dagger factory returning a new ProvidedInstance, constructed with the argument 10, on every get
 * call.
 */
package tr.com.welvavan.android.hybrid.domain.usecase;

import provided.ProvidedInstance;

public final class DefaultConvertJavascriptParamsUseCaseFactory implements dagger.internal.Factory {
  @Override
  public Object get() {
    return new ProvidedInstance(10);
  }
}
