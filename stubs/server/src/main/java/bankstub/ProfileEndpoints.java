/*
 * Stand-in for the bank's API server (local tests only): the signed-in user's profile.
 */
package bankstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

final class ProfileEndpoints {
    private ProfileEndpoints() {}

    static void register(BankStubServer server) {
        server.on(Routes.DEFAULT, 2004, ProfileEndpoints::profile);
        server.on(Routes.DEFAULT, 2000, ProfileEndpoints::search);
    }

    /**
     * Op 2004 on DefaultRoute, {}: the session's user as payload.result, read by the app's
     * DefaultUserProfileRemoteDataSource.getProfile into ProfileEntity (id, email, first_name,
     * mobile, and what the KYC steps stored: last_name, birth_date, occupation, Address, ...).
     */
    static JsonObject profile(ApiCall call) throws ApiException, HttpFailure {
        StubState.User user = call.state.user(call.session().userId());
        JsonObject payload = new JsonObject();
        payload.add("result", profileOf(call.state, user));
        return payload;
    }

    /**
     * Op 2000 on DefaultRoute, {email?, mobile?} (searchProfile): the profile of the user with
     * that e-mail or mobile as payload.result; none → 1404.
     */
    static JsonObject search(ApiCall call) throws ApiException, HttpFailure {
        call.session();
        String contact = call.string("email").isEmpty() ? call.string("mobile") : call.string("email");
        StubState.User user = contact.isEmpty() ? null : call.state.userByContact(contact);
        if (user == null) {
            throw new ApiException(1404, "Profile not found");
        }
        JsonObject payload = new JsonObject();
        payload.add("result", profileOf(call.state, user));
        return payload;
    }

    /** The user's profile under ProfileEntity's keys: the account's fields, then the stored KYC ones. */
    static JsonObject profileOf(StubState state, StubState.User user) {
        JsonObject result = new JsonObject();
        result.addProperty("id", Long.parseLong(user.id()));
        result.addProperty("email", user.email());
        result.addProperty("first_name", user.name());
        result.addProperty("mobile", user.mobile());
        ProfileBook.Kyc kyc = state.profiles.of(user.id());
        for (Map.Entry<String, JsonElement> field : kyc.fields.entrySet()) {
            result.add(field.getKey(), field.getValue().deepCopy());
        }
        result.addProperty("id", Long.parseLong(user.id()));
        result.addProperty("status", kyc.active ? "active" : "inactive");
        result.add("documents", kyc.documents.deepCopy());
        result.add("favorites", TransferEndpoints.favorites(state, user.id()));
        return result;
    }
}
