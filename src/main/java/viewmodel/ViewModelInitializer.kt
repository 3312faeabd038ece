/*
 * Pairs a ViewModel class with the function that builds it from creation extras.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelInitializer(
    val clazz: KClass<*>,
    val initializer: (creationExtras: CreationExtras) -> ViewModel,
)
