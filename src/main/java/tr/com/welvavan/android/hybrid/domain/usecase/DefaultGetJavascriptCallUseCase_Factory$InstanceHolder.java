/*
 * Keeps one static DefaultGetJavascriptCallUseCaseFactory, created at class initialization; the
 * private constructor prevents holder instances.
 */
package tr.com.welvavan.android.hybrid.domain.usecase;

final class DefaultGetJavascriptCallUseCase_Factory$InstanceHolder {
  static final DefaultGetJavascriptCallUseCaseFactory INSTANCE = new DefaultGetJavascriptCallUseCaseFactory();

  private DefaultGetJavascriptCallUseCase_Factory$InstanceHolder() {
  }
}
