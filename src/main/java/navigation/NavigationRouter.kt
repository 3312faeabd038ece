/*
 * Implements Navigator by forwarding to the injected controllers: navigate hands every option to
 * the dispatcher unchanged, and navigateBack pops one entry off the back stack of a fixed graph.
 */
package navigation

import android.os.Bundle
import app.navigation.impl.BackStackController
import app.navigation.impl.NavigationDispatcher
import app.navigation.impl.NavigationRepositoryHolder
import com.teldavia.navigation.domain.model.Destination
import navigationusecase.NavigateWithBlockUseCase

/**
 * The navigation service: drives the NavControllers registered in navigationManager by their ids
 * (1000 the root graph, 1001 home).
 */
class NavigationRouter(
    val navigationManager: NavigationRepositoryHolder,
    private val navigateWithBlockUseCase: NavigateWithBlockUseCase,
    private val navigateWithParamsUseCase: NavigationDispatcher,
    private val popBackstackUseCase: BackStackController,
) : Navigator {

    override fun navigate(
        graphId: Long,
        destination: Destination,
        popUpTo: Destination?,
        saveState: Boolean,
        singleTop: Boolean,
        restoreState: Boolean,
        clearBackStack: Boolean,
        bundle: Bundle?,
        vararg args: String
    ) {
        // The spread operator passes args on as separate vararg values rather than as a single
        // array argument.
        navigateWithParamsUseCase.navigate(
            graphId, destination, popUpTo, saveState, singleTop, restoreState, clearBackStack, bundle, *args
        )
    }

    override fun navigateBack() {
        // Always targets graph 1000, the root graph, whichever graph is showing; the two remaining
        // arguments are fixed at null and false.
        popBackstackUseCase.popBackStack(1000L, null, false)
    }
}
