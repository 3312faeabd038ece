/*
 * Stand-in for the bank's API server (local tests only): the first steps of registration, as the
 * app's DefaultUserRegistrationRemoteDataSource calls them (op 0 on each call's route, no token):
 * register the app, ask for a one-time code, verify it, set the PIN, log in with the PIN.
 */
package bankstub;

import com.google.gson.JsonObject;

final class RegistrationEndpoints {
    /** Status of a wrong or used-up one-time code (verify-email). */
    static final int WRONG_CODE = 1001;
    /** Status of a wrong PIN (login-with-pin-code). */
    static final int WRONG_PIN = 1002;
    /** Status of an unknown PIN token (set-pin-code). */
    static final int INVALID_TOKEN = 1003;

    private RegistrationEndpoints() {}

    static void register(BankStubServer server) {
        server.on(Routes.REGISTER_APPLICATION, 0, RegistrationEndpoints::registerApplication);
        server.on(Routes.REGISTER_EMAIL, 0, RegistrationEndpoints::registerEmail);
        server.on(Routes.REGISTER_MOBILE, 0, RegistrationEndpoints::registerMobile);
        server.on(Routes.VERIFY_EMAIL, 0, RegistrationEndpoints::verifyEmail);
        server.on(Routes.SET_PIN_CODE, 0, RegistrationEndpoints::setPinCode);
        server.on(Routes.LOGIN_WITH_PIN_CODE, 0, RegistrationEndpoints::loginWithPinCode);
        server.on(Routes.CHANGE_PASSWORD, 0, RegistrationEndpoints::changePassword);
    }

    /**
     * {token, otp, isNew}: the code sent under token. Right → the contact's user (made now for a
     * new contact) is logged in: data{exist, password_needed, token (to set the PIN with),
     * password_length, email, mobile, account_id} and the session's tokens
     * (VerifyEmailOrPhoneEntity). A user without a PIN yet needs one (password_needed).
     */
    static JsonObject verifyEmail(ApiCall call) throws ApiException {
        StubState.User user = call.state.verifyOtp(call.string("token"), call.string("otp"));
        if (user == null) {
            throw new ApiException(WRONG_CODE, "Wrong one-time code");
        }
        boolean hasPin = call.state.hasPin(user.id());
        JsonObject data = sessionData(call.state, user);
        data.addProperty("exist", hasPin);
        data.addProperty("password_needed", !hasPin || call.payload.has("isNew") && call.payload.get("isNew").getAsBoolean());
        data.addProperty("password_length", call.state.passwordLength);
        data.addProperty("token", call.state.issuePinToken(user.id()));
        data.addProperty("mobile", user.mobile());
        return withData(data);
    }

    /** {token, pin, isNew}: sets the PIN of the user the token names → a new session (PinCodeResponseDto). */
    static JsonObject setPinCode(ApiCall call) throws ApiException {
        StubState.User user = call.state.setPin(call.string("token"), call.string("pin"));
        if (user == null) {
            throw new ApiException(INVALID_TOKEN, "Invalid token");
        }
        return withData(sessionData(call.state, user));
    }

    /**
     * {oldPassword, newPassword, accessToken}: the session's user changes the PIN → data{}; an
     * unknown access token → 1003, a wrong current PIN → 1002.
     */
    static JsonObject changePassword(ApiCall call) throws ApiException {
        StubState.Session session = call.state.sessionByAccessToken(call.string("accessToken"));
        if (session == null) {
            throw new ApiException(INVALID_TOKEN, "Invalid token");
        }
        if (!call.state.changePin(session.userId(), call.string("oldPassword"), call.string("newPassword"))) {
            throw new ApiException(WRONG_PIN, "Wrong PIN");
        }
        return withData(new JsonObject());
    }

    /** {appUserId (the mobile number or e-mail), pinCode} → a new session (PinCodeResponseDto). */
    static JsonObject loginWithPinCode(ApiCall call) throws ApiException {
        StubState.User user = call.state.userByPin(call.string("appUserId"), call.string("pinCode"));
        if (user == null) {
            throw new ApiException(WRONG_PIN, "Wrong PIN");
        }
        return withData(sessionData(call.state, user));
    }

    /**
     * A new session of user on a new device: access, refresh, their expiry (epoch seconds) and
     * duration, server_time, account_id, and email = the contact the user logs in with.
     */
    static JsonObject sessionData(StubState state, StubState.User user) {
        StubState.Session session = state.openSession(user.id(), state.addDevice(user.id()).id());
        long now = state.now();
        JsonObject data = new JsonObject();
        data.addProperty("access", session.accessToken());
        data.addProperty("refresh", session.refreshToken());
        data.addProperty("access_token_expire", session.accessExpiresAt());
        data.addProperty("access_token_duration", session.accessExpiresAt() - now);
        data.addProperty("refresh_token_expire", session.refreshExpiresAt());
        data.addProperty("refresh_token_duration", session.refreshExpiresAt() - now);
        data.addProperty("server_time", now);
        data.addProperty("account_id", Integer.parseInt(user.id()));
        data.addProperty("email", user.email() != null ? user.email() : user.mobile());
        return data;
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
     * account, or one asking for a new PIN (isNew), has to set a password.
     */
    static JsonObject registerEmail(ApiCall call) {
        String contact = call.string("email");
        // isNew asks for a new PIN (forgot password): the user must prove the contact by its code,
        // so the account is not reported as one to log in to.
        boolean isNew = call.payload.has("isNew") && call.payload.get("isNew").getAsBoolean();
        boolean exist = call.state.userByContact(contact) != null && !isNew;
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
