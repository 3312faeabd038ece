/*
 * Implements PersistService on SharedPreferences. The typed getters check contains first, so a
 * missing key reads as null rather than as a default. Every write opens its own editor, commits it
 * synchronously and returns commit's success flag.
 */
package persist

import android.content.SharedPreferences

/**
 * PersistService over one SharedPreferences file (PersistHiltModule provides
 * "<packageName>_persist_preferences"). Writes are committed before they return.
 */
class KeyValueStorageImpl(val sharedPreferences: SharedPreferences) : PersistService {

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: String): T? = sharedPreferences.all[key] as T?

    override fun put(key: String, value: Any?): Boolean {
        val editor = sharedPreferences.edit()
        when (value) {
            // A null value deletes the key instead of storing null. A value of any type not listed
            // is saved as its toString() text, so reading it back gives a String.
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            else -> editor.putString(key, value.toString())
        }
        return editor.commit()
    }

    override fun getObject(key: String): Any? = sharedPreferences.all[key]

    override fun getString(key: String, defaultValue: String?): String? =
        sharedPreferences.getString(key, defaultValue)

    override fun putString(key: String, value: String?): Boolean =
        sharedPreferences.edit().putString(key, value).commit()

    /**
     * Without the contains check, a missing key would read as 0L. A key stored under another type
     * makes getLong throw ClassCastException.
     */
    override fun getLong(key: String): Long? =
        if (sharedPreferences.contains(key)) sharedPreferences.getLong(key, 0L) else null

    override fun putLong(value: Long, key: String): Boolean =
        sharedPreferences.edit().putLong(key, value).commit()

    override fun getBoolean(key: String): Boolean? =
        if (sharedPreferences.contains(key)) sharedPreferences.getBoolean(key, false) else null

    override fun putBoolean(key: String, value: Boolean): Boolean =
        sharedPreferences.edit().putBoolean(key, value).commit()

    override fun remove(key: String): Boolean = sharedPreferences.edit().remove(key).commit()
}
