/*
 * Exercises UserDatabase, built by Room, through its registrationDao and configDao. Each test
 * writes through a DAO, then reads the raw row with row() to see how every column is stored. It
 * then reads back through the DAO and compares with the entity it wrote. The database is closed
 * after each test, and each new test instance builds its own.
 */
package com.teldavia.user.data.datasource.local

import android.app.Application
import androidx.room.Room
import app.registration.AppRegistrationEntity
import appconfig.ActiveFeaturesEntity
import appconfig.AppConfigEntity
import appconfig.ConfigEntity
import appconfig.UpdateEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserDatabaseTest {
    // Built as the Dagger component builds it (id 46).
    private val db = Room.databaseBuilder(
        RuntimeEnvironment.getApplication(), UserDatabase::class.java, "user_database.db"
    ).fallbackToDestructiveMigration(true).build()

    @After
    fun close() = db.close()

    // Reads the stored row as the table holds it, past the DAOs.
    private fun row(sql: String): Map<String, String?> = db.openHelper.readableDatabase.query(sql).use { c ->
        assertTrue(c.moveToFirst())
        // Every column is read with getString, so booleans show as "0" or "1" and the Long id as
        // its digits; a SQL NULL reads as null.
        c.columnNames.associateWith { c.getString(c.getColumnIndexOrThrow(it)) }
    }

    @Test
    fun registrationIsStoredColumnByColumnAndReadBack() = runBlocking {
        val dao = db.registrationDao
        // An empty table makes find return null rather than throw.
        assertNull(dao.find())
        // Positional arguments; their order matches the column map asserted below, for example the
        // third value is advertisingId and the thirteenth, null, is wifiMacAddress.
        val registration = AppRegistrationEntity(
            0L, false, "ad-id", "1.2.3", "android", "35", "Pixel 8", false, "shiba", "android-id",
            true, false, null, "124.0", true, "24.1", "com.teldavia", "com.android.vending",
            "AB:CD", "SHA-1"
        )
        // The entity goes in with id 0 and the returned id must be positive, so the stored key
        // comes from the database.
        val id = dao.add(registration)
        assertTrue(id > 0)

        val stored = row("SELECT * FROM app_registration")
        assertEquals(
            mapOf(
                "id" to "$id", "refreshDevice" to "0", "advertisingId" to "ad-id", "appVersion" to "1.2.3",
                "platform" to "android", "os" to "35", "model" to "Pixel 8", "isTablet" to "0",
                "deviceName" to "shiba", "androidId" to "android-id", "isRoot" to "1", "isEmulator" to "0",
                "wifiMacAddress" to null, "webViewVersion" to "124.0", "isDeveloperOptionsEnabled" to "1",
                "playServicesVersion" to "24.1", "packageName" to "com.teldavia",
                "packageInstaller" to "com.android.vending", "signatureFingerprint" to "AB:CD",
                "signatureFingerprintAlgorithm" to "SHA-1"
            ),
            stored
        )
        // Data class equality: the entity read back equals the one written, with only its id
        // replaced by the assigned one.
        assertEquals(registration.copy(id = id), dao.find())

        // update keeps the row (same id) and rewrites its values.
        dao.update(registration.copy(id = id, appVersion = "1.2.4", refreshDevice = true))
        // Both refreshDevice and appVersion change, so the update must write more than one column
        // of the same row.
        assertEquals(registration.copy(id = id, appVersion = "1.2.4", refreshDevice = true), dao.find())
    }

    @Test
    fun configRowHoldsItsObjectsAsJsonAndReadsBack() = runBlocking {
        val dao = db.configDao
        val config = AppConfigEntity(
            1L,
            ActiveFeaturesEntity(registration = true, transfer = false),
            ConfigEntity(phone = "+10000000000"),
            UpdateEntity("Update", "New version", true, false, null, "2.0.0", "https://example.test", "Title")
        )
        // Stored with id 1, which the raw row shows as the string "1".
        dao.insert(config)

        val stored = row("SELECT * FROM app_config")
        assertEquals("1", stored["id"])
        // Each nested object is held as JSON text in its own column; the comparison is exact, so
        // key order matters here.
        assertEquals("""{"registration":true,"transfer":false}""", stored["activeFeatures"])
        assertEquals("""{"phone":"+10000000000"}""", stored["supportContact"])
        // The JSON keys are the entities' wire names.
        assertTrue(stored["update"]!!, stored["update"]!!.contains(""""last_version":"2.0.0""""))
        assertTrue(stored["update"]!!.contains(""""has_offer":false"""))
        assertEquals(config, dao.find())

        // deleteAll empties the table, so find returns null again.
        dao.deleteAll()
        assertNull(dao.find())
    }
}
