/*
 * Stand-in for the bank's API server (local tests only): the authentication route.
 */
package bankstub;

import com.google.gson.JsonObject;

final class AuthEndpoints {
    /** AuthResponseStatusCode.InvalidRefreshToken in the app. */
    static final int INVALID_REFRESH_TOKEN = 1404;

    private AuthEndpoints() {}

    static void register(BankStubServer server) {
        server.on(Routes.AUTHENTICATION, 9, AuthEndpoints::refresh);
    }

    /**
     * Op 9, {"refresh_token": t}: a new token pair as payload.data, read by the app's
     * AuthRequestHandler (getString server_time / access_token_duration, getLong
     * access_token_expire in epoch seconds).
     */
    static JsonObject refresh(ApiCall call) throws ApiException {
        StubState.Session session = call.state.refresh(call.string("refresh_token"));
        if (session == null) {
            throw new ApiException(INVALID_REFRESH_TOKEN, "Invalid refresh token");
        }
        long now = call.state.now();
        JsonObject data = new JsonObject();
        data.addProperty("access", session.accessToken());
        data.addProperty("refresh", session.refreshToken());
        data.addProperty("access_token_expire", session.accessExpiresAt());
        data.addProperty("server_time", String.valueOf(now));
        data.addProperty("access_token_duration", String.valueOf(session.accessExpiresAt() - now));
        JsonObject payload = new JsonObject();
        payload.add("data", data);
        return payload;
    }
}
