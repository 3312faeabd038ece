/*
 * Sends real requests through the app's ApiFactory to the stub bank server and checks the three
 * outcomes a caller sees in launchAsync's result. These are response data, a ServerErrorResult
 * when the server reports a failure status, and neither for a token-less call to the profile
 * route. In that last case a ShowLockScreen event is posted instead.
 */
package tr.com.welvavan.android.network.api

import android.app.Application
import android.content.Context
import android.os.Looper
import app.model.ServerErrorResult
import bankstub.BankStubServer
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import persist.KeyValueStorageImpl
import tr.com.welvavan.android.utils.core.UtilsConstants
import tr.com.welvavan.android.utils.extension.GlobalEvent

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecureApiClientTest {
    private val server = BankStubServer(0)
    private val application: Application = RuntimeEnvironment.getApplication()
    private val storage = KeyValueStorageImpl(
        application.getSharedPreferences("${application.packageName}_persist_preferences", Context.MODE_PRIVATE))

    /** The ApiFactory as the component builds it (ids 24-31), its base URL the stub's, as the app start sets it. */
    private val apiFactory: ApiFactory = stubApiFactory(application, storage, server)

    @After
    fun stop() {
        server.close()
    }

    @Test
    fun appStartInfoComesBackDecrypted() = runBlocking {
        // The stub marks 2.0.0 as a required update, which must come back as force=true with
        // last_version 2.0.0.
        server.state.appInfo.requireUpdate("2.0.0", "https://example.com/app")

        val result = apiFactory.request(ServerRoute.DefaultRoute.route + ServerRoute.AppInfoRoute.route, 0) {
            payload = JSONObject().toJsonable()
        }.launchAsync()

        assertNull(result.apiCallError)
        val update = result.apiResponse!!.jsonExtraData.getJSONObject("update")
        assertTrue(update.getBoolean("force"))
        assertEquals("2.0.0", update.getString("last_version"))
    }

    @Test
    fun aNonZeroStatusCodeBecomesAServerError() = runBlocking {
        // The stub refuses the unknown refresh token; the failure arrives only as apiCallError,
        // with no apiResponse.
        val result = apiFactory.request(ServerRoute.AuthenticationRoute.route, 9) {
            payload = JSONObject().put("refresh_token", "not-a-token").toJsonable()
        }.launchAsync()

        assertNull(result.apiResponse)
        val error = result.apiCallError as ServerErrorResult
        assertEquals(1404, error.code)
    }

    @Test
    fun theSignedInUsersTokenGetsTheProfileAndNoTokenShowsTheLockScreen() {
        val user = server.state.addUser("+905551112233", "a@example.com", "A")
        val session = server.state.openSession(user.id(), server.state.addDevice(user.id()).id())
        val lockScreens = mutableListOf<Any>()
        // Registered before either call, so the event from the token-less request is captured.
        GlobalEvent.registerEvent(UtilsConstants.ShowLockScreen::class.java) { lockScreens.add(it) }
        // A local helper, so the two calls differ only in the token argument.
        fun profile(token: String?) = runBlocking {
            apiFactory.request(ServerRoute.DefaultRoute.route, 2004, token) {
                payload = JSONObject().toJsonable()
            }.launchAsync()
        }

        val signedIn = profile(session.accessToken())
        assertEquals("a@example.com", signedIn.apiResponse!!.jsonExtraData.getJSONObject("result").getString("email"))

        val anonymous = profile(null)
        // The lock-screen event is delivered on the main looper, so the looper is idled before
        // checking.
        shadowOf(Looper.getMainLooper()).idle()
        // A missing token yields neither a response nor an error; the lock-screen event is the
        // caller's only signal.
        assertNull(anonymous.apiResponse)
        assertNull(anonymous.apiCallError)
        // Exactly one event is recorded, from the anonymous call; the signed-in call raised none.
        assertEquals(listOf<Any>(UtilsConstants.ShowLockScreen), lockScreens)
    }
}
