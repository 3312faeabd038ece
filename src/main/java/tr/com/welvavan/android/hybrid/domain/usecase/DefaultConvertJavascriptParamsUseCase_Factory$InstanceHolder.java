/*
 * The JVM creates the single DefaultConvertJavascriptParamsUseCaseFactory when INSTANCE is first
 * read; the private constructor prevents holder instances.
 */
package tr.com.welvavan.android.hybrid.domain.usecase;

final class DefaultConvertJavascriptParamsUseCase_Factory$InstanceHolder {
  static final DefaultConvertJavascriptParamsUseCaseFactory INSTANCE = new DefaultConvertJavascriptParamsUseCaseFactory();

  private DefaultConvertJavascriptParamsUseCase_Factory$InstanceHolder() {
  }
}
