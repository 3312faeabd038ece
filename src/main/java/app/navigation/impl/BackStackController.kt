/*
 * Pops the back stack of the nav controller registered under an id, either up to a destination's
 * route or just the top entry.
 */
package app.navigation.impl

import com.teldavia.navigation.data.repository.NavigationRouteMap
import com.teldavia.navigation.domain.model.Destination

class BackStackController(private val navigationRepository: NavigationRouteMap) {

    fun popBackStack(navControllerId: Long,destination: Destination?,inclusive:Boolean): Unit {
        val navController = navigationRepository.routes[navControllerId]
            ?: throw IllegalStateException("Navigation controller with id $navControllerId not found.")
        destination?.apply {
            navController.popBackStack(this.route,inclusive)
            // Since apply is inline, this returns from popBackStack itself, so the plain pop below
            // runs only when destination is null.
            return
        }
        navController.popBackStack()
    }
}
