package tr.com.welvavan.android.hybrid.data.repository;

import java.util.HashMap;

import tr.com.welvavan.android.hybrid.core.client.CoreWebClientCallback;

/**
 * HashMap, empty at creation and not synchronized for concurrent writers.
 */
public final class HybridClientRepository {
    public final HashMap<Long, CoreWebClientCallback> registry = new HashMap<>();

    public HybridClientRepository() {
    }

    public HashMap<Long, CoreWebClientCallback> getRegistry() {
        return registry;
    }
}
