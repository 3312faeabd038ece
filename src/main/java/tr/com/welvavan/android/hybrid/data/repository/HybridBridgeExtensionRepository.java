package tr.com.welvavan.android.hybrid.data.repository;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * HashMap, empty at creation and not synchronized for concurrent writers.
 */
public final class HybridBridgeExtensionRepository {
    public final HashMap<Long, ArrayList<Object>> registry = new HashMap<>();

    public HybridBridgeExtensionRepository() {
    }
}
