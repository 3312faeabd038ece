/*
 * Navigates the controller registered under an id to a destination, using a route built from the
 * destination's base route plus path arguments. With a Bundle it looks up the graph node and
 * navigates by node id; otherwise it navigates by route string. Both paths use
 * NavOptionsConfigurer for the pop and single-top options, and an unknown controller id throws
 * IllegalStateException.
 */
package app.navigation.impl

import android.os.Bundle
import androidx.navigation.navOptions
import com.teldavia.navigation.data.repository.NavigationRouteMap
import com.teldavia.navigation.domain.model.Destination

class NavigationDispatcher(private val navigationRepository: NavigationRouteMap):NavigateWithParamsUseCase{

    override fun navigate(
        navControllerId: Long,
        destination: Destination,
        popUpTo: Destination?,
        inclusive: Boolean,
        singleTop: Boolean,
        restore: Boolean,
        clearBackStack: Boolean,
        bundle: Bundle?,
        vararg args: String,
    ) {
        val navController = navigationRepository.routes[navControllerId]
            ?: throw IllegalStateException("Navigation controller with id $navControllerId not found.")
        // Each arg becomes a path segment, so route "detail" with args "42" and "x" yields
        // "detail/42/x".
        var route = if(args.isEmpty()){
            destination.route
        }else{
            val routeBuilder = StringBuilder()
            routeBuilder.append(destination.route)
            args.forEach {
                routeBuilder.append("/$it")
            }
            routeBuilder.toString()
        }

        // 携带 Bundle 时按目的地 id 导航，找不到节点则不导航
        bundle?.apply {
            val currentGraph = navController.graph
            // Since apply is inline, this return exits navigate, so a route with no matching node
            // does nothing.
            val currentDestinationId = currentGraph.findNode(route)?.id ?: return
            val navOptions = navOptions(
                NavOptionsConfigurer(clearBackStack, popUpTo, singleTop, restore, inclusive, 0)
            )
            navController.navigate(currentDestinationId, bundle, navOptions)
            // Stops the route-based navigation below from also running.
            return
        }

        navController.navigate(
            route,
            NavOptionsConfigurer(clearBackStack, popUpTo, singleTop, restore, inclusive, 1)
        )
    }
}
