/*
 * Stand-in for the bank's API server (local tests only): the calls the home screen and the profile
 * menu make on their own routes (op 0): verify the mobile number a signed-in user registered,
 * turn on biometric login, log out.
 */
package bankstub;

import com.google.gson.JsonObject;

final class HomeEndpoints {
    private HomeEndpoints() {}

    static void register(BankStubServer server) {
        server.on(Routes.VERIFY_MOBILE, 0, HomeEndpoints::verifyMobile);
        server.on(Routes.SET_BIOMETRIC, 0, HomeEndpoints::setBiometric);
        server.on(Routes.LOGOUT, 0, HomeEndpoints::logout);
    }

    /**
     * {token, otp}: the code register-mobile sent under token. Right → the session's user has that
     * mobile number from now on: data{otp_length, token} (RegisterMobileResponseEntity); wrong or
     * used code → status 1001.
     */
    static JsonObject verifyMobile(ApiCall call) throws ApiException, HttpFailure {
        StubState.Session session = call.session();
        StubState.OtpChallenge challenge = call.state.useOtp(call.string("token"), call.string("otp"));
        if (challenge == null) {
            throw new ApiException(RegistrationEndpoints.WRONG_CODE, "Wrong one-time code");
        }
        call.state.changeMobile(session.userId(), challenge.contact());
        JsonObject data = new JsonObject();
        data.addProperty("otp_length", challenge.code().length());
        data.addProperty("token", challenge.token());
        return withData(data);
    }

    /** {accessToken, deviceId} → data{biometric_id, status, token} (SetupBiometricResponseEntity). */
    static JsonObject setBiometric(ApiCall call) throws ApiException, HttpFailure {
        StubState.Session session = call.session();
        JsonObject data = new JsonObject();
        data.addProperty("biometric_id", Integer.parseInt(session.userId()));
        data.addProperty("status", "active");
        data.addProperty("token", call.state.issuePinToken(session.userId()));
        return withData(data);
    }

    /** {accessToken}: that session ends (its tokens no longer work) → data{}. */
    static JsonObject logout(ApiCall call) {
        StubState.Session session = call.state.sessionByAccessToken(call.string("accessToken"));
        if (session != null) {
            call.state.endSession(session);
        }
        return withData(new JsonObject());
    }

    private static JsonObject withData(JsonObject data) {
        JsonObject payload = new JsonObject();
        payload.add("data", data);
        return payload;
    }
}
