/*
 * Keeps one static DefaultHybridClientRepositoryFactory, created on first class initialization;
 * the private constructor stops instantiation.
 */
package tr.com.welvavan.android.hybrid.data.repository;

final class DefaultHybridClientRepository_Factory$InstanceHolder {
  static final DefaultHybridClientRepositoryFactory INSTANCE = new DefaultHybridClientRepositoryFactory();

  private DefaultHybridClientRepository_Factory$InstanceHolder() {
  }
}
