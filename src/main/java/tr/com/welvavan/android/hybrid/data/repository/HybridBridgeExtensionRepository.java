package tr.com.welvavan.android.hybrid.data.repository;

import java.util.HashMap;

/**
 * Raw HashMap, empty at creation and not synchronized for concurrent writers.
 */
public final class HybridBridgeExtensionRepository {
    public final HashMap registry = new HashMap();

    public HybridBridgeExtensionRepository() {
    }
}
