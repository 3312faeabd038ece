/*
 * Checks DefaultLockManager and GuardedPasscodeStorage against the module-provided preference
 * storage. The app lock flag is read from storage on each call, so flipping the key flips the
 * answer. A login while a forced lock is pending clears that flag, leaves the passcode
 * unavailable, and leaves the registered lock extensions as they were.
 */
package tr.com.welvavan.android.lock

import android.app.Application
import app.lock.extension.LockExtensionRefHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import persist.KeyValueStorageImpl
import persistmodule.PersistHiltModule
import tr.com.welvavan.android.lock.data.repository.LockExtensionList
import tr.com.welvavan.android.persist.di.`PersistHiltModule_ProvideSharedPreference$persist_releaseFactory`

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultLockManagerTest {
    private val application: Application = RuntimeEnvironment.getApplication()
    private val storage = KeyValueStorageImpl(
        `PersistHiltModule_ProvideSharedPreference$persist_releaseFactory`
            .`provideSharedPreference$persist_release`(PersistHiltModule(), application)
    )
    /**
     * A single placeholder extension lets the later size check show that a login neither adds nor
     * removes extensions.
     */
    private val extensions = LockExtensionList().apply { items.add("extension") }
    private val lockManager = DefaultLockManager(application, storage, LockExtensionRefHolder(extensions))

    @Test
    fun theAppLockIsOnOnlyWhenTheSettingSaysSo() {
        // An unset key counts as disabled.
        assertFalse(lockManager.isAppLockEnabled())
        storage.putBoolean("pref_key_app_lock_enabled", true)
        assertTrue(lockManager.isAppLockEnabled())
        storage.putBoolean("pref_key_app_lock_enabled", false)
        assertFalse(lockManager.isAppLockEnabled())
    }

    @Test
    fun aLoginThatNeedsTheLockShowsItAndClearsTheForcedLock() {
        // The forced lock is set before the passcode storage is built, so notifyLogin finds it
        // pending.
        storage.putBoolean("pref_key_force_lock", true)
        val passcodeStorage = GuardedPasscodeStorage(DefaultPasscodeStorage(application, storage), lockManager)

        passcodeStorage.notifyLogin()

        // The key is removed rather than set to false, so getBoolean returns null.
        assertNull(storage.getBoolean("pref_key_force_lock"))
        // With no passcode ever saved, available() stays false after the login.
        assertFalse(passcodeStorage.available())
        assertEquals(1, extensions.items.size)
    }
}
