/*
 * Concrete TimestampedKey whose getters return public final fields that only the constructor sets.
 */
package app.model;

public class SimpleTimestampedKey extends TimestampedKey {
    /**
     * Callers can read this directly as well as through getKey, and it never changes after
     * construction.
     */
    public final String key;
    public final long timestamp;

    public SimpleTimestampedKey(String key, long timestamp) {
        this.key = key;
        this.timestamp = timestamp;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }
}
