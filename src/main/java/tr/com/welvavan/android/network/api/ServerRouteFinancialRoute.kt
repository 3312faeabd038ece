/*
 * Fixes this route's default path, which sits outside the gateway prefix.
 */
package tr.com.welvavan.android.network.api

object ServerRouteFinancialRoute : ServerRoute(
    defaultPath = "/as/w01/s01",
)
