/*
 * Abstract contract for a string key paired with a long timestamp.
 */
package app.model;

public abstract class TimestampedKey {
    public abstract String getKey();
    public abstract long getTimestamp();

}
