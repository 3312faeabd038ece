package lru;

import java.util.LinkedHashMap;

/**
 * This is a plain LinkedHashMap with no removeEldestEntry override, so entries are never evicted
 * automatically.
 */
public final class LruMapHolder {
    // Access order, so iteration runs from least to most recently used
    public final LinkedHashMap lruMap = new LinkedHashMap<>(0, 0.75f, true);
}
