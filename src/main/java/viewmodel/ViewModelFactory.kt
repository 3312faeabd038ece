/*
 * Builds a ViewModel by invoking the first initializer whose class equals the requested class,
 * passing it the creation extras.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelFactory(private vararg val initializers: ViewModelInitializer) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val clazz = modelClass.kotlin
        // Matching needs exact KClass equality, so a subclass or supertype finds nothing and an
        // IllegalArgumentException names the class.
        return (initializers.firstOrNull { it.clazz == clazz }
            ?.initializer?.invoke(extras)
            ?: throw IllegalArgumentException(
                "No initializer set for given class ${clazz.qualifiedName}"
            )) as T
    }
}
