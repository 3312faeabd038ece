/*
 * CreationExtras that can be written after construction: init copies the initial entries, set
 * stores or overwrites a key, and get casts the value back.
 */
package viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

class MutableExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {

    init {
        extras.putAll(initialExtras.extras)
    }

    fun set(key: Key<*>, value: Any?) {
        extras[key] = value
    }

    override fun <T : Any?> get(key: Key<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return extras[key] as T?
    }
}
