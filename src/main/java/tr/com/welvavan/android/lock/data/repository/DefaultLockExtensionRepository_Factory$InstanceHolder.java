/*
 * Holds one shared LockExtensionListProvider, created by the JVM when this class is first used.
 */
package tr.com.welvavan.android.lock.data.repository;

final class DefaultLockExtensionRepository_Factory$InstanceHolder {
    static final LockExtensionListProvider INSTANCE = new LockExtensionListProvider();

    private DefaultLockExtensionRepository_Factory$InstanceHolder() {
    }
}
