/*
 * Fixes the app-start-info gateway path as this route's default path.
 */
package tr.com.welvavan.android.network.api

object ServerRouteAppInfoRoute : ServerRoute(
    defaultPath = "/gateway/api/v1/app-start-info/",
)
