/*
 * The JVM creates the single DefaultHybridBridgeExtensionRepositoryFactory the first time INSTANCE
 * is read, and class initialization yields one instance across threads.
 */
package tr.com.welvavan.android.hybrid.data.repository;

final class DefaultHybridBridgeExtensionRepository_Factory$InstanceHolder {
  static final DefaultHybridBridgeExtensionRepositoryFactory INSTANCE = new DefaultHybridBridgeExtensionRepositoryFactory();

  private DefaultHybridBridgeExtensionRepository_Factory$InstanceHolder() {
  }
}
