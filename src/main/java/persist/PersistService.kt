package persist

/**
 * Key-value storage for small app settings and session values. Each put returns whether the
 * value was written; each get returns null for a key that was never stored.
 */
interface PersistService {
    /**
     * The stored value as the caller's type; a value stored under another type fails with
     * ClassCastException where the caller uses it.
     */
    fun <T> get(key: String): T?

    /**
     * Stores a Boolean, Int, Long, Float or String under its own type; null removes the key.
     */
    fun put(key: String, value: Any?): Boolean

    fun getObject(key: String): Any?

    fun getString(key: String, defaultValue: String? = null): String?

    fun putString(key: String, value: String?): Boolean

    fun getLong(key: String): Long?

    fun putLong(value: Long, key: String): Boolean

    fun getBoolean(key: String): Boolean?

    fun putBoolean(key: String, value: Boolean): Boolean

    fun remove(key: String): Boolean
}
