/*
 * Stand-in for the bank's API server (local tests only): Google sign-in, as the app's
 * DefaultUserRegistrationRemoteDataSource.google calls it (op 0 on the google route, no token).
 */
package bankstub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class GoogleEndpoints {
    private GoogleEndpoints() {}

    static void register(BankStubServer server) {
        server.on(Routes.GOOGLE, 0, GoogleEndpoints::google);
    }

    /**
     * {token}: a Google ID token (header.payload.signature). The account with the payload's
     * "email" claim, made now when there is none (the stub cannot check Google's signature) →
     * data{exist (the account has a PIN), otp_length, password_length, token (to set the PIN with),
     * password_needed} (EmailRegistrationDto); a token without an e-mail → status 1003.
     */
    static JsonObject google(ApiCall call) throws ApiException {
        String email;
        try {
            String payload = call.string("token").split("\\.")[1];
            email = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(payload), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("email").getAsString();
        } catch (RuntimeException e) {
            throw new ApiException(RegistrationEndpoints.INVALID_TOKEN, "Invalid token");
        }
        StubState.User user = call.state.userByContact(email);
        if (user == null) {
            user = call.state.signUp(null, email);
        }
        boolean exist = call.state.hasPin(user.id());
        JsonObject data = new JsonObject();
        data.addProperty("exist", exist);
        data.addProperty("otp_length", call.state.otpLength);
        data.addProperty("password_length", call.state.passwordLength);
        data.addProperty("token", call.state.issuePinToken(user.id()));
        data.addProperty("password_needed", !exist);
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply;
    }
}
