/*
 * Creates any requested ViewModel by passing its Java class to b_2.t and casting the result to T;
 * the creation extras are ignored.
 */
package app.lifecycle2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
object ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: KClass<T>,
        extras: CreationExtras
    ): T = androidx.media3.common.util.b_2.t(modelClass.java) as T
}
