/*
 * Maps one argument to a result chosen by kind. Kind 0 builds the saved-state view model from
 * creation extras, kind 1 reads a destination's id, kinds 2 and 3 step to the parent, and any
 * other kind returns the route and throws if it is null.
 */
package androidx.navigation.internal

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavDestination

class d_2(val kind: Int) : (Any?) -> Any? {
    override fun invoke(startDestination: Any?): Any? {
        return when (kind) {
            0 -> {
                val creationExtras = startDestination as CreationExtras
                NavBackStackEntryImpl.SavedStateViewModel(
                    creationExtras.createSavedStateHandle(),
                )
            }

            1 -> {
                val it = startDestination as NavDestination
                it.id
            }

            2 -> {
                val destination = startDestination as NavDestination
                val parentDestination = destination.parent
                // The parent is returned only when this destination is the parent's start
                // destination. For example, with destination id 5, a parent whose start id is 5 is
                // returned, while a parent whose start id is 7 gives null, as does having no
                // parent.
                if (parentDestination != null && parentDestination.startDestinationId == destination.id) {
                    destination.parent
                } else {
                    null
                }
            }

            3 -> {
                val destination = startDestination as NavDestination
                val parentDestination = destination.parent
                if (parentDestination != null && parentDestination.startDestinationId == destination.id) {
                    destination.parent
                } else {
                    null
                }
            }

            else -> {
                (startDestination as NavDestination).route!!
            }
        }
    }
}
