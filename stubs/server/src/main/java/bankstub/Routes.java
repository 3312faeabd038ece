/*
 * Stand-in for the bank's API server (local tests only): the route paths of the app's
 * tr.com.welvavan.android.network.api.ServerRoute*Route objects.
 */
package bankstub;

final class Routes {
    static final String AUTHENTICATION = "/gateway/api/v1/auth/";
    static final String DEFAULT = "/gateway/api/v1/general/";
    static final String APP_INFO = "/gateway/api/v1/app-start-info/";
    static final String FINANCIAL = "/as/w01/s01";
    /** The registration calls' routes (ServerRoute.RegisterApplicationRoute ...), each with op 0. */
    static final String REGISTER_APPLICATION = "/gateway/api/v1/register-application/";
    static final String REGISTER_EMAIL = "/gateway/api/v1/register-email/";
    static final String REGISTER_MOBILE = "/gateway/api/v1/register-mobile/";
    static final String VERIFY_EMAIL = "/gateway/api/v1/verify-email/";
    static final String SET_PIN_CODE = "/gateway/api/v1/set-pin-code/";
    static final String LOGIN_WITH_PIN_CODE = "/gateway/api/v1/login-with-pin-code/";
    static final String CHANGE_PASSWORD = "/gateway/api/v1/change-password/";
    static final String GOOGLE = "/gateway/api/v1/google/";
    /** The home screen's and the menu's calls (HomeEndpoints). */
    static final String VERIFY_MOBILE = "/gateway/api/v1/verify-mobile/";
    static final String SET_BIOMETRIC = "/gateway/api/v1/set-biometric/";
    static final String LOGIN_WITH_BIOMETRIC = "/gateway/api/v1/login-with-biometric/";
    static final String LOGOUT = "/gateway/api/v1/logout/";
    static final String SET_PUSH_TOKEN = "/gateway/api/v1/set-push-token/";

    private Routes() {}

    /**
     * Collapses repeated slashes and drops a trailing one, so "/a//b/" and "/a/b" compare equal.
     * The app builds app-start-info as DefaultRoute + AppInfoRoute, which the server matches by
     * suffix (see BankStubServer.findRoute).
     */
    static String normalize(String path) {
        String p = path.replaceAll("/{2,}", "/");
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }
}
