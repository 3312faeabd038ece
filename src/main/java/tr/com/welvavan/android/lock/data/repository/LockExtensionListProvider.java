/*
 * Dagger factory whose get returns a new, empty LockExtensionList on every call.
 */
package tr.com.welvavan.android.lock.data.repository;

import dagger.internal.Factory;

public final class LockExtensionListProvider implements Factory {
    @Override
    public final Object get() {
        return new LockExtensionList();
    }
}
