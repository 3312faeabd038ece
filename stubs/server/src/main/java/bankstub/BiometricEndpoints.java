/*
 * Stand-in for the bank's API server (local tests only): biometric login. set-biometric gives the
 * signed-in user's device a biometric id and token; login-with-biometric logs that user in with
 * them, as a PIN login does. A newer set-biometric of the user on that device revokes the older id.
 */
package bankstub;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class BiometricEndpoints {
    /** The app's error code for a biometric id the bank does not know or has revoked. */
    static final int BIOMETRIC_REVOKED = 1010;

    private BiometricEndpoints() {}

    static void register(BankStubServer server) {
        server.on(Routes.SET_BIOMETRIC, 0, BiometricEndpoints::setBiometric);
        server.on(Routes.LOGIN_WITH_BIOMETRIC, 0, BiometricEndpoints::loginWithBiometric);
    }

    /** The biometric ids issued so far (StubState.biometrics). */
    public static final class Book {
        record Key(long id, String userId, String deviceId, String token) {}

        private final Map<Long, Key> keys = new LinkedHashMap<>();
        private long lastId = 700;

        synchronized Key issue(String userId, String deviceId) {
            keys.values().removeIf(k -> k.userId().equals(userId) && k.deviceId().equals(deviceId));
            Key key = new Key(++lastId, userId, deviceId, UUID.randomUUID().toString());
            keys.put(key.id(), key);
            return key;
        }

        /** The user of that id, token and device; null for an unknown, revoked or mismatched one. */
        synchronized String userOf(long id, String token, String deviceId) {
            Key key = keys.get(id);
            return key != null && key.token().equals(token) && key.deviceId().equals(deviceId) ? key.userId() : null;
        }

        /** Revokes every biometric id of the user (e.g. the bank's side of a lost device). */
        public synchronized void revoke(String userId) {
            keys.values().removeIf(k -> k.userId().equals(userId));
        }
    }

    /**
     * {accessToken, deviceId} → data{biometric_id, status, token} (SetupBiometricResponseEntity).
     * The app sends it on the registration client, without a bearer header: the payload's access
     * token names the session; an unknown one → 1003.
     */
    static JsonObject setBiometric(ApiCall call) throws ApiException {
        StubState.Session session = call.state.sessionByAccessToken(call.string("accessToken"));
        if (session == null) {
            throw new ApiException(RegistrationEndpoints.INVALID_TOKEN, "Invalid token");
        }
        Book.Key key = call.state.biometrics.issue(session.userId(), call.string("deviceId"));
        JsonObject data = new JsonObject();
        data.addProperty("biometric_id", key.id());
        data.addProperty("status", "active");
        data.addProperty("token", key.token());
        return withData(data);
    }

    /**
     * {biometricId, signature (the token set-biometric gave), deviceId} → a new session
     * (PinCodeResponseDto, as login-with-pin-code); an unknown or revoked id → 1010.
     */
    static JsonObject loginWithBiometric(ApiCall call) throws ApiException {
        String userId = call.string("biometricId").matches("\\d+")
                ? call.state.biometrics.userOf(Long.parseLong(call.string("biometricId")), call.string("signature"), call.string("deviceId"))
                : null;
        if (userId == null) {
            throw new ApiException(BIOMETRIC_REVOKED, "Biometric login is not active on this device");
        }
        return withData(RegistrationEndpoints.sessionData(call.state, call.state.user(userId)));
    }

    private static JsonObject withData(JsonObject data) {
        JsonObject payload = new JsonObject();
        payload.add("data", data);
        return payload;
    }
}
