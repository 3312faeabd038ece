/*
 * Dagger factory whose get returns a new NetworkErrorList on every call.
 */
package tr.com.welvavan.android.network.data.repository;

import dagger.internal.Factory;

public final class NetworkErrorListProvider implements Factory {
    @Override
    public final Object get() {
        return new NetworkErrorList();
    }
}
