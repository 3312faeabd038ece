package tr.com.welvavan.android.network.api

/**
 * A server path that ApiFactory.request appends to the base URL. The four known gateway paths are
 * the top-level ServerRoute*Route objects, reachable here under the names callers use; the other
 * routes are named by the registration calls, each a gateway v1 path after its name.
 */
abstract class ServerRoute(defaultPath: String) : ApiRoute(defaultPath) {

    object LoginWithPinCodeRoute : ServerRoute("/gateway/api/v1/login-with-pin-code/")
    object GoogleRoute : ServerRoute("/gateway/api/v1/google/")
    object ChangePasswordRoute : ServerRoute("/gateway/api/v1/change-password/")
    object LoginWithBiometricRoute : ServerRoute("/gateway/api/v1/login-with-biometric/")
    object LogoutRoute : ServerRoute("/gateway/api/v1/logout/")
    object SetPushTokenRoute : ServerRoute("/gateway/api/v1/set-push-token/")
    object VerifyMobileRoute : ServerRoute("/gateway/api/v1/verify-mobile/")
    object SetBiometricRoute : ServerRoute("/gateway/api/v1/set-biometric/")
    object SetPinCodeRoute : ServerRoute("/gateway/api/v1/set-pin-code/")
    object VerifyEmailRoute : ServerRoute("/gateway/api/v1/verify-email/")
    object RegisterEmailRoute : ServerRoute("/gateway/api/v1/register-email/")
    object RegisterMobileRoute : ServerRoute("/gateway/api/v1/register-mobile/")
    object RegisterApplicationRoute : ServerRoute("/gateway/api/v1/register-application/")

    companion object {
        val DefaultRoute: ServerRoute get() = ServerRouteDefaultRoute
        val AuthenticationRoute: ServerRoute get() = ServerRouteAuthenticationRoute
        val AppInfoRoute: ServerRoute get() = ServerRouteAppInfoRoute
        val FinancialRoute: ServerRoute get() = ServerRouteFinancialRoute
    }
}
