/*
 * Stand-in for the bank's API server (local tests only): the calls the home screen and the profile
 * menu make: verify the mobile number a signed-in user registered and add it to the profile with
 * the national id (op 2019), log out (turning on biometric login: BiometricEndpoints).
 */
package bankstub;

import com.google.gson.JsonObject;

final class HomeEndpoints {
    private HomeEndpoints() {}

    static void register(BankStubServer server) {
        server.on(Routes.VERIFY_MOBILE, 0, HomeEndpoints::verifyMobile);
        server.on(Routes.DEFAULT, 2019, HomeEndpoints::addMobile);
        server.on(Routes.LOGOUT, 0, HomeEndpoints::logout);
    }

    /**
     * {token, otp}: the code register-mobile sent under token (no session: a registration call).
     * Right → data{otp_length, token}, token confirming that number for add-mobile
     * (RegisterMobileResponseEntity); wrong or used code → status 1001.
     */
    static JsonObject verifyMobile(ApiCall call) throws ApiException {
        StubState.OtpChallenge challenge = call.state.useOtp(call.string("token"), call.string("otp"));
        if (challenge == null) {
            throw new ApiException(RegistrationEndpoints.WRONG_CODE, "Wrong one-time code");
        }
        JsonObject data = new JsonObject();
        data.addProperty("otp_length", challenge.code().length());
        data.addProperty("token", call.state.confirmMobile(challenge.contact()));
        return withData(data);
    }

    /**
     * {token, mobile, national_id, email} (op 2019, the session's user): token from verify-mobile
     * for that mobile → the user has that mobile number and national id from now on (profile op
     * 2004 shows the mobile) → result{}; another or no token → status 1003.
     */
    static JsonObject addMobile(ApiCall call) throws ApiException, HttpFailure {
        StubState.Session session = call.session();
        String mobile = call.string("mobile");
        if (!mobile.equals(call.state.confirmedMobile(call.string("token")))) {
            throw new ApiException(RegistrationEndpoints.INVALID_TOKEN, "Invalid token");
        }
        call.state.changeMobile(session.userId(), mobile, call.string("national_id"));
        JsonObject payload = new JsonObject();
        payload.add("result", new JsonObject());
        return payload;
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
