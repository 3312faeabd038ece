/*
 * Closeable database handle giving its name, a cache and a write-ahead-logging toggle.
 */
package app.sqlite;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    SqlDatabase getCache();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
