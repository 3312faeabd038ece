/*
 * Drives BankStubServer over real HTTP through StubTestClient, which wraps every request in the
 * encrypted envelope the server reads. Each test gets a new server created with port 0, reached
 * through baseUrl, and the server is closed after the test. Users, devices and sessions are
 * created directly in server.state, and time is moved there too, so only the calls under test
 * travel as requests. The tests cover refresh-token rotation, the rejection of unknown or expired
 * refresh tokens, and the update flags in the app-info reply.
 */
package bankstub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Test;

public class BankStubServerTest {
    private final BankStubServer server;

    public BankStubServerTest() throws Exception {
        server = new BankStubServer(0);
    }

    @After
    public void stop() {
        server.close();
    }

    /**
     * Sends the refresh token with op code 9 to the authentication route. The tests below treat
     * status 0 as success and 1404 as a rejected refresh token.
     */
    private StubTestClient.Reply refresh(String refreshToken) throws Exception {
        JsonObject payload = new JsonObject();
        payload.addProperty("refresh_token", refreshToken);
        return StubTestClient.post(server.baseUrl() + Routes.AUTHENTICATION, 9, payload);
    }

    /**
     * Creates a user and a device and opens a session straight in state, returning the token pair
     * the refresh tests start from.
     */
    private StubState.Session login() {
        StubState.User user = server.state.addUser("+905551112233", "a@example.com", "A");
        return server.state.openSession(user.id(), server.state.addDevice(user.id()).id());
    }

    /**
     * A refresh issues a new access token that maps back to the same user, and access_token_expire
     * equals server_time plus access_token_duration. For example, server_time 1000 and duration
     * 300 give 1300.
     */
    @Test
    public void aValidRefreshTokenGetsANewPairAndStopsWorking() throws Exception {
        StubState.Session session = login();

        StubTestClient.Reply reply = refresh(session.refreshToken());

        assertEquals(0, reply.statusCode());
        JsonObject data = reply.payload().getAsJsonObject("data");
        String access = data.get("access").getAsString();
        assertNotEquals(session.accessToken(), access);
        assertEquals(session.userId(), server.state.sessionByAccessToken(access).userId());
        long serverTime = Long.parseLong(data.get("server_time").getAsString());
        assertEquals(serverTime + Long.parseLong(data.get("access_token_duration").getAsString()),
                data.get("access_token_expire").getAsLong());
        // The spent refresh token is refused while the new one works, so each refresh token works
        // once.
        assertEquals(1404, refresh(session.refreshToken()).statusCode());
        assertEquals(0, refresh(data.get("refresh").getAsString()).statusCode());
    }

    @Test
    public void anUnknownOrExpiredRefreshTokenGetsInvalidRefreshToken() throws Exception {
        assertEquals(1404, refresh("not-a-token").statusCode());
        StubState.Session session = login();
        // Advancing the clock by the full refresh lifetime is expected to make the token count as
        // expired, and the rejection carries an empty payload.
        server.state.advanceClock(server.state.refreshTokenSeconds);
        StubTestClient.Reply reply = refresh(session.refreshToken());
        assertEquals(1404, reply.statusCode());
        assertEquals(0, reply.payload().size());
    }

    @Test
    public void appStartInfoReportsTheUpdateTheServerAsksFor() throws Exception {
        // The app sends it on DefaultRoute + AppInfoRoute.
        String url = server.baseUrl() + Routes.DEFAULT + Routes.APP_INFO;
        JsonObject update = StubTestClient.post(url, 0, new JsonObject()).payload().getAsJsonObject("update");
        assertFalse(update.get("force").getAsBoolean() || update.get("has_offer").getAsBoolean());

        // After requireUpdate, the next app-info reply reports a forced update with this version
        // and link.
        server.state.appInfo.requireUpdate("2.0.0", "https://example.com/app");

        update = StubTestClient.post(url, 0, new JsonObject()).payload().getAsJsonObject("update");
        assertTrue(update.get("force").getAsBoolean());
        assertEquals("2.0.0", update.get("last_version").getAsString());
        assertEquals("https://example.com/app", update.get("link").getAsString());
    }
}
