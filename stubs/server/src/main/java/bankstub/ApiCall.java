/*
 * Stand-in for the bank's API server (local tests only): one decrypted request as a handler sees it.
 */
package bankstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

final class ApiCall {
    /** The registered route path the request matched, e.g. Routes.AUTHENTICATION. */
    final String route;
    final int opCode;
    /** The decrypted "payload" object of the request envelope. */
    final JsonObject payload;
    final Headers headers;
    final StubState state;

    ApiCall(String route, int opCode, JsonObject payload, Headers headers, StubState state) {
        this.route = route;
        this.opCode = opCode;
        this.payload = payload;
        this.headers = headers;
        this.state = state;
    }

    /** A payload field as text, "" when absent or null. */
    String string(String key) {
        JsonElement value = payload.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /**
     * The session of the access token the app sends as "Authorization: Bearer <token>" (the form
     * the app uses for its authorised image downloads). No or an unknown token is HTTP 401 (the
     * app shows the lock screen); an expired one is status 1405, on which the app's
     * AuthErrorHandler clears the token expiry and retries once.
     */
    StubState.Session session() throws ApiException, HttpFailure {
        String header = headers.getFirst("Authorization");
        String token = header != null && header.startsWith("Bearer ") ? header.substring(7) : null;
        StubState.Session session = token == null ? null : state.sessionByAccessToken(token);
        if (session == null) {
            throw new HttpFailure(401, "no valid access token");
        }
        if (session.accessExpiresAt() <= state.now()) {
            throw new ApiException(1405, "Access token expired");
        }
        return session;
    }
}
