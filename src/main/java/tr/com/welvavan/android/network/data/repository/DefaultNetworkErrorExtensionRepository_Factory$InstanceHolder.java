/*
 * Holds one shared NetworkErrorListProvider, created by the JVM when this class is first used.
 */
package tr.com.welvavan.android.network.data.repository;

final class DefaultNetworkErrorExtensionRepository_Factory$InstanceHolder {
    static final NetworkErrorListProvider INSTANCE = new NetworkErrorListProvider();

    private DefaultNetworkErrorExtensionRepository_Factory$InstanceHolder() {
    }
}
