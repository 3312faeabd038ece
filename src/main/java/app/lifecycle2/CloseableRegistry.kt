/*
 * Collects AutoCloseables for later disposal. Before disposal they are kept under the lock in
 * insertion order; afterwards each new one is closed at once. closeQuietly ignores null and
 * rethrows any Exception as RuntimeException.
 */
package app.lifecycle2

import androidx.media3.exoplayer.h0_2
import java.util.LinkedHashMap
import java.util.LinkedHashSet

class CloseableRegistry {
    /**
     * Volatile so that a disposal flag set on one thread is seen by addCloseable on other threads.
     */
    @Volatile
    var disposed: Boolean = false

    val lock = MonitorLock()
    val taggedCloseables: MutableMap<String, AutoCloseable> = LinkedHashMap()
    val closeables: MutableSet<AutoCloseable> = LinkedHashSet()

    // Closes right away once disposed, otherwise keeps the closeable for later
    fun addCloseable(closeable: AutoCloseable) {
        when (disposed) {
            false -> synchronized(lock) {
                closeables.add(closeable)
            }

            true -> closeQuietly(closeable)
        }
    }

    companion object {
        @JvmStatic
        fun closeQuietly(closeable: AutoCloseable?) {
            closeable?.let {
                try {
                    h0_2.x(closeable)
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
            }
        }
    }
}
