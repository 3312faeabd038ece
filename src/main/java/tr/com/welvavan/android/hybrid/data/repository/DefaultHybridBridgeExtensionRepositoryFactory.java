/*
 * Dagger factory returning a new HybridBridgeExtensionRepository, with an empty registry, on each
 * get call.
 */
package tr.com.welvavan.android.hybrid.data.repository;

public final class DefaultHybridBridgeExtensionRepositoryFactory implements dagger.internal.Factory {
  @Override
  public Object get() {
    return new HybridBridgeExtensionRepository();
  }
}
