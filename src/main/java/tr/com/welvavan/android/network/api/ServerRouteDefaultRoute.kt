/*
 * Fixes the general gateway path as this route's default path.
 */
package tr.com.welvavan.android.network.api

object ServerRouteDefaultRoute : ServerRoute(
    defaultPath = "/gateway/api/v1/general/",
)
