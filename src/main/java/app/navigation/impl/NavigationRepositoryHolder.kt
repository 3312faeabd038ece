/*
 * Keeps a shared NavigationRouteMap in one holder object.
 */
package app.navigation.impl

import com.teldavia.navigation.data.repository.NavigationRouteMap

class NavigationRepositoryHolder(val navigationRepository: NavigationRouteMap)
