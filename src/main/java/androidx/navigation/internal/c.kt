/*
 * Supplies a factory on demand, chosen by kind: kind 0 builds an initializer-based view-model
 * factory that creates the saved-state view model through d_2 kind 0, and any other kind returns a
 * new s0_2.
 */
package androidx.navigation.internal

import androidx.lifecycle.s0_2
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder

class c(
    val kind: Int,
) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Factory whose only initializer creates the saved-state view model.
                val factoryBuilder = InitializerViewModelFactoryBuilder()
                // The unchecked cast lets the untyped d_2 function act as the typed initializer;
                // d_2 kind 0 casts its argument back to CreationExtras.
                factoryBuilder.addInitializer(
                    NavBackStackEntryImpl.SavedStateViewModel::class,
                    d_2(0) as CreationExtras.() -> NavBackStackEntryImpl.SavedStateViewModel
                )
                factoryBuilder.build()
            }

            else -> s0_2()
        }
    }
}
