/*
 * Checks how SessionValidator judges token expiry against the server clock that ServerTimeManager
 * keeps. Tokens are saved through DefaultReentrantReadWriteToken into storage built by the persist
 * module's SharedPreferences provider. Server time is set by passing syncServerTime a
 * "seconds;value" string. Times are in epoch seconds, matching the expiry stored in
 * AuthParentEntity.
 */
package session

import android.app.Application
import app.network.time.ServerTimeManager
import config.PlatformConfig
import model.AuthParentEntity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import persist.KeyValueStorageImpl
import persistmodule.PersistHiltModule
import tr.com.welvavan.android.auth.persist.DefaultReentrantReadWriteToken
import tr.com.welvavan.android.network.api.ApiUrlState
import tr.com.welvavan.android.persist.di.`PersistHiltModule_ProvideSharedPreference$persist_releaseFactory`

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionValidatorTest {
    /**
     * Robolectric supplies a fresh Application for each test, so stored tokens do not carry over
     * between tests.
     */
    private val application: Application = RuntimeEnvironment.getApplication()
    private val storage = KeyValueStorageImpl(
        `PersistHiltModule_ProvideSharedPreference$persist_releaseFactory`
            .`provideSharedPreference$persist_release`(PersistHiltModule(), application)
    )
    private val token = DefaultReentrantReadWriteToken(storage)
    private val serverTime = ServerTimeManager(
        ApiUrlState(PlatformConfig(listOf("http://127.0.0.1/"), listOf("http://127.0.0.1/"), ""), storage),
        storage
    )
    private val validator = SessionValidator(application, token, storage, serverTime)

    /**
     * Returns epoch seconds, the unit of both the entity's expiry and the first field of the sync
     * string.
     */
    private fun now() = System.currentTimeMillis() / 1000L

    @Test
    fun aTokenIsExpiredOnceServerTimePassesItsExpiryLessTheOffset() {
        token.saveEntity(AuthParentEntity("act", "rft", now() + 300, 10L, 20L))
        // The server clock equals the device's, leaving 300 s, which is more than the 10 s offset,
        // so the token is not expired.
        serverTime.syncServerTime("${now()};3600")
        assertFalse(validator.isTokenExpired())

        // The server clock runs 295 s ahead of the device: 5 s left, less the 10 s offset.
        serverTime.syncServerTime("${now() + 295};3600")
        assertTrue(validator.isTokenExpired())
        // An expired token also makes the session invalid.
        assertFalse(validator.isSessionValid())
    }

    @Test
    fun anExpiryInThePastIsExpired() {
        // The expiry is one second before now, and no server time is synced in this test.
        token.saveEntity(AuthParentEntity("act", "rft", now() - 1, 10L, 20L))
        assertTrue(validator.isTokenExpired())
    }
}
