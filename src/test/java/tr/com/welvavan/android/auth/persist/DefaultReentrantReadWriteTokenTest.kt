/*
 * Checks the token store against a SharedPreferences-backed key-value storage under Robolectric.
 * One test saves a full entity and reads each field back, both through the token and straight from
 * raw storage keys. The other saves a refresh entity with a null refresh token and expects it to
 * be refused, with the stored expiry reset to zero.
 */
package tr.com.welvavan.android.auth.persist

import android.app.Application
import model.AuthParentEntity
import model.AuthTokensEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import persist.KeyValueStorageImpl
import persist.PersistService
import persistmodule.PersistHiltModule
import tr.com.welvavan.android.persist.di.`PersistHiltModule_ProvideSharedPreference$persist_releaseFactory`

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultReentrantReadWriteTokenTest {
    /**
     * The storage comes from the persistence module's own provider function, so the token writes
     * to the preferences the module hands out.
     */
    private val storage: PersistService = KeyValueStorageImpl(
        `PersistHiltModule_ProvideSharedPreference$persist_releaseFactory`
            .`provideSharedPreference$persist_release`(PersistHiltModule(), RuntimeEnvironment.getApplication())
    )
    private val token = DefaultReentrantReadWriteToken(storage)

    @Test
    fun savedTokensAreReadBack() {
        assertTrue(token.saveEntity(AuthParentEntity("act-1", "rft-1", 1_700_000_000L, 10L, 20L)))

        assertEquals("act-1", token.getToken(ReentrantReadWriteToken.ACCESS))
        assertEquals("rft-1", token.getToken(ReentrantReadWriteToken.REFRESH))
        assertEquals(1_700_000_000L, token.getExpireDate())
        assertEquals(10L, token.getOffset())
        // Raw keys show where fields land: the access token sits under auth_act, and the entity's
        // fifth value (20) sits under auth_req_timeout.
        assertEquals("act-1", storage.getString("auth_act"))
        assertEquals(20L, storage.getLong("auth_req_timeout"))
    }

    @Test
    fun aRefreshWithoutRefreshTokenFailsAndZeroesTheExpiry() {
        token.saveEntity(AuthParentEntity("act-1", "rft-1", 1_700_000_000L, 10L, 20L))

        // The null second argument is the missing refresh token, and saveEntity reports the
        // refusal by returning false.
        assertFalse(token.saveEntity(AuthTokensEntity("act-2", null, 1_700_000_900L, 10L, 20L, false)))
        // The earlier expiry of 1_700_000_000 does not survive the refused save; it reads back as
        // 0.
        assertEquals(0L, token.getExpireDate())
    }
}
