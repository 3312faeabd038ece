/*
 * Checks, under Robolectric with a plain Application, that DeviceSecurityChecker asks its
 * DeviceAnalyzer about the emulator only once and writes the answer to the key-value storage under
 * "is_emulator". The storage wraps the shared preferences that the persist module's generated
 * factory provides, so the test can read back what the checker wrote.
 */
package tr.com.welvavan.android.security.device

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import persist.KeyValueStorageImpl
import persistmodule.PersistHiltModule
import tr.com.welvavan.android.persist.di.`PersistHiltModule_ProvideSharedPreference$persist_releaseFactory`

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceSecurityCheckerTest {
    private val application: Application = RuntimeEnvironment.getApplication()
    private val storage = KeyValueStorageImpl(
        `PersistHiltModule_ProvideSharedPreference$persist_releaseFactory`
            .`provideSharedPreference$persist_release`(PersistHiltModule(), application)
    )

    @Test
    fun theEmulatorCheckRunsOnceAndIsKeptUnderIsEmulator() {
        var checks = 0
        // A counting analyzer: each isEmulator call bumps checks, and rooted is fixed at false.
        val analyzer = object : DeviceAnalyzer {
            override fun isEmulator(): Boolean { checks++; return true }
            override fun isRooted(): Boolean = false
        }
        val checker = DeviceSecurityChecker(application, storage, analyzer)

        assertEquals(true, checker.isEmulator)
        assertEquals(true, checker.isEmulator)
        assertFalse(checker.getDeviceInfo().rooted)
        // After two reads of isEmulator and one getDeviceInfo call, the analyzer has been asked
        // only once, so the first answer is reused.
        assertEquals(1, checks)
        assertEquals(true, storage.getBoolean("is_emulator"))
    }
}
