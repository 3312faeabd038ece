/*
 * Stand-in for the bank's API server (local tests only): the first steps of registration, as the
 * app's DefaultUserRegistrationRemoteDataSource calls them (op 0 on each call's route, no token).
 */
package bankstub;

import com.google.gson.JsonObject;

final class RegistrationEndpoints {
    private RegistrationEndpoints() {}

    static void register(BankStubServer server) {
        server.on(Routes.REGISTER_APPLICATION, 0, RegistrationEndpoints::registerApplication);
        server.on(Routes.REGISTER_EMAIL, 0, RegistrationEndpoints::registerEmail);
        server.on(Routes.REGISTER_MOBILE, 0, RegistrationEndpoints::registerMobile);
    }

    /** The device's AppRegistrationEntity fields → data{app_id} (AppRegisterResponse). */
    static JsonObject registerApplication(ApiCall call) {
        StubState.App app = call.state.registerApp(call.string("device_id"));
        JsonObject data = new JsonObject();
        data.addProperty("app_id", app.appId());
        return withData(data);
    }

    /**
     * {email, isNew}, where email may be a "+98..." mobile number (the login screen sends it so) →
     * data{exist, otp_length, password_length, token, password_needed} (EmailRegistrationDto):
     * whether an account has that contact, and the token of the one-time code sent to it. A new
     * account has to set a password.
     */
    static JsonObject registerEmail(ApiCall call) {
        String contact = call.string("email");
        boolean exist = call.state.userByContact(contact) != null;
        StubState.OtpChallenge challenge = call.state.sendOtp(contact);
        JsonObject data = new JsonObject();
        data.addProperty("exist", exist);
        data.addProperty("otp_length", challenge.code().length());
        data.addProperty("password_length", call.state.passwordLength);
        data.addProperty("token", challenge.token());
        data.addProperty("password_needed", !exist);
        return withData(data);
    }

    /** {mobile} → data{otp_length, token} (RegisterMobileResponseEntity) of the code sent to it. */
    static JsonObject registerMobile(ApiCall call) {
        StubState.OtpChallenge challenge = call.state.sendOtp(call.string("mobile"));
        JsonObject data = new JsonObject();
        data.addProperty("otp_length", challenge.code().length());
        data.addProperty("token", challenge.token());
        return withData(data);
    }

    private static JsonObject withData(JsonObject data) {
        JsonObject payload = new JsonObject();
        payload.add("data", data);
        return payload;
    }
}
