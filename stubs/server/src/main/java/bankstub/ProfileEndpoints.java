/*
 * Stand-in for the bank's API server (local tests only): the signed-in user's profile.
 */
package bankstub;

import com.google.gson.JsonObject;

final class ProfileEndpoints {
    private ProfileEndpoints() {}

    static void register(BankStubServer server) {
        server.on(Routes.DEFAULT, 2004, ProfileEndpoints::profile);
    }

    /**
     * Op 2004 on DefaultRoute, {}: the session's user as payload.result, read by the app's
     * DefaultUserProfileRemoteDataSource.getProfile into ProfileEntity (id, email, first_name,
     * mobile).
     */
    static JsonObject profile(ApiCall call) throws ApiException, HttpFailure {
        StubState.User user = call.state.user(call.session().userId());
        JsonObject result = new JsonObject();
        result.addProperty("id", Long.parseLong(user.id()));
        result.addProperty("email", user.email());
        result.addProperty("first_name", user.name());
        result.addProperty("mobile", user.mobile());
        result.add("favorites", TransferEndpoints.favorites(call.state, user.id()));
        JsonObject payload = new JsonObject();
        payload.add("result", result);
        return payload;
    }
}
