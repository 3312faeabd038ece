/*
 * Fixes the auth gateway path as this route's default path.
 */
package tr.com.welvavan.android.network.api

object ServerRouteAuthenticationRoute : ServerRoute(
    defaultPath = "/gateway/api/v1/auth/",
)
