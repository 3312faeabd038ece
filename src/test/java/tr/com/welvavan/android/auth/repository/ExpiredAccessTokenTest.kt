/*
 * Drives the auth repository against an in-process stub bank server to check the expired-token
 * path. A session opened on the stub is saved locally with an expiry already past on the stub's
 * clock, and accessTokenAsync must refresh it before returning it. The repository and the API
 * factory share one storage instance, so what the refresh writes is what validateToken later
 * reads. The stub is closed after each test.
 */
package tr.com.welvavan.android.auth.repository

import android.app.Application
import android.content.Context
import android.os.Looper
import bankstub.BankStubServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import model.AuthParentEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import persist.KeyValueStorageImpl
import tr.com.welvavan.android.base.architecture.Either
import tr.com.welvavan.android.network.api.stubApiFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExpiredAccessTokenTest {
    private val server = BankStubServer(0)
    private val application: Application = RuntimeEnvironment.getApplication()
    /**
     * One storage instance is passed both to the API factory and to the repository.
     */
    private val storage = KeyValueStorageImpl(
        application.getSharedPreferences("${application.packageName}_persist_preferences", Context.MODE_PRIVATE))
    private val repository = stubAuthTokenRepository(application, storage, stubApiFactory(application, storage, server), server)

    @After
    fun stop() {
        server.close()
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedWithTheRefreshTokenBeforeItIsHandedOut() {
        val user = server.state.addUser("+905551112233", "a@example.com", "A")
        val session = server.state.openSession(user.id(), server.state.addDevice(user.id()).id())
        // The expiry is taken from the stub's clock minus 60, so the saved token is already due by
        // the server's reckoning.
        val expiredAt = server.state.now() - 60
        repository.saveEntity(AuthParentEntity(session.accessToken(), session.refreshToken(), expiredAt, 0L, null))

        val token = (accessToken() as Either.Success).data
        // A token different from the saved one, which the stub still knows as a live session,
        // proves a refresh happened.
        assertNotEquals(session.accessToken(), token)
        assertEquals(token, server.state.sessionByAccessToken(token!!)?.accessToken())
        assertTrue(repository.validateToken())
    }

    @Test
    fun aRefreshTokenTheServerRefusesEndsInAnErrorNotACrash() {
        // Neither token exists on the stub, so the refresh is refused; the test only requires an
        // Either.Error in place of an exception.
        repository.saveEntity(AuthParentEntity("old-access", "unknown-refresh", server.state.now() - 60, 0L, null))

        assertTrue(accessToken() is Either.Error)
    }

    /** The refresh answers on the main thread: keep it running while the call waits. */
    private fun accessToken(): Either<String?, Any> {
        // Runs on IO so the test thread stays free to pump the main looper.
        val call = CoroutineScope(Dispatchers.IO).async { repository.accessTokenAsync() }
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 10 ms for up to 10 seconds; if the deadline passes first, getCompleted
        // throws because the deferred is still active.
        while (!call.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return call.getCompleted()
    }
}
