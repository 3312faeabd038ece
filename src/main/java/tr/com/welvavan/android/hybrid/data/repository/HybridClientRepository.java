package tr.com.welvavan.android.hybrid.data.repository;

import java.util.HashMap;

/**
 * Raw HashMap, empty at creation and not synchronized for concurrent writers.
 */
public final class HybridClientRepository {
    public final HashMap registry = new HashMap();

    public HybridClientRepository() {
    }
}
