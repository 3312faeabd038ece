/*
 * Stand-in for the bank's API server (local tests only): set-push-token, the installation's push
 * token sent after login.
 */
package bankstub;

import com.google.gson.JsonObject;

final class PushTokenEndpoints {
    private PushTokenEndpoints() {}

    static void register(BankStubServer server) {
        server.on(Routes.SET_PUSH_TOKEN, 0, PushTokenEndpoints::setPushToken);
    }

    /** {appId, pushToken} → data{}; the token is kept for that app id (state.pushToken). Unknown app id → 1404. */
    static JsonObject setPushToken(ApiCall call) throws ApiException {
        int appId = call.payload.get("appId").getAsInt();
        if (call.state.app(appId) == null) {
            throw new ApiException(1404, "Unknown application");
        }
        call.state.setPushToken(appId, call.string("pushToken"));
        JsonObject reply = new JsonObject();
        reply.add("data", new JsonObject());
        return reply;
    }
}
