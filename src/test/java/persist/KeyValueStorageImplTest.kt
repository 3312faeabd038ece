/*
 * Checks KeyValueStorageImpl over the SharedPreferences that the persist Hilt module provides,
 * obtained through the module's factory class. The first test writes each supported type, then
 * reads them back through the storage and also from the raw preferences file. That shows the
 * file's name and that values sit under their keys unchanged. The second test shows that missing
 * or removed keys read as null rather than as a default value.
 */
package persist

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import persistmodule.PersistHiltModule
import tr.com.welvavan.android.persist.di.`PersistHiltModule_ProvideSharedPreference$persist_releaseFactory`

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeyValueStorageImplTest {
    private val application: Application = RuntimeEnvironment.getApplication()
    private val storage: PersistService = KeyValueStorageImpl(
        `PersistHiltModule_ProvideSharedPreference$persist_releaseFactory`
            .`provideSharedPreference$persist_release`(PersistHiltModule(), application)
    )

    @Test
    fun valuesRoundTripThroughThePersistPreferencesFile() {
        storage.putString("is_email_or_phone_exist", "a@b.c")
        // putLong takes the value first and the key second, unlike putString and putBoolean.
        storage.putLong(1501L, "unique_tran_id")
        storage.putBoolean("enable_biometric", true)
        // The generic put and get<Boolean> round-trip a Boolean under its key.
        storage.put("server_env", true)

        assertEquals("a@b.c", storage.getString("is_email_or_phone_exist"))
        assertEquals(1501L, storage.getLong("unique_tran_id"))
        assertEquals(true, storage.getBoolean("enable_biometric"))
        assertEquals(true, storage.get<Boolean>("server_env"))

        // Opening the file by name confirms which file the module provides.
        val file = application.getSharedPreferences(
            application.packageName + "_persist_preferences", Context.MODE_PRIVATE
        )
        assertEquals("a@b.c", file.getString("is_email_or_phone_exist", null))
        // The 0L default matters only if the key is absent, and then the assertion fails.
        assertEquals(1501L, file.getLong("unique_tran_id", 0L))
    }

    @Test
    fun missingAndRemovedKeysReadAsNull() {
        // getLong returns null for an absent key, not 0.
        assertNull(storage.getLong("app_id"))
        storage.putLong(5L, "app_id")
        storage.remove("app_id")
        // remove clears a key that was just written, so it reads as absent again.
        assertNull(storage.getLong("app_id"))
        assertNull(storage.getBoolean("enable_biometric"))
        // getObject on a key that was never written also gives null.
        assertNull(storage.getObject("enable_biometric"))
    }
}
