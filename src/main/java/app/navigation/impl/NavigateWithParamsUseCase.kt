/*
 * Declares one navigation call: a controller id, a target, back-stack flags with an optional
 * popUpTo target, an optional bundle and string args.
 */
package app.navigation.impl

import android.os.Bundle
import com.teldavia.navigation.domain.model.Destination

interface NavigateWithParamsUseCase {

    fun navigate(
        navControllerId: Long,
        destination: Destination,
        popUpTo: Destination?,
        inclusive: Boolean,
        singleTop: Boolean,
        restore: Boolean,
        clearBackStack: Boolean,
        bundle: Bundle?,
        vararg args: String,
    )
}
