/*
 * Reads whether app lock is enabled from the key-value store. When the lock is shown, it marks the
 * app locked and removes the forced-lock flag.
 */
package tr.com.welvavan.android.lock

import android.content.Context
import android.os.Bundle
import app.lock.extension.LockExtensionRefHolder
import persist.KeyValueStorageImpl
import persist.PersistService
import java.util.concurrent.atomic.AtomicBoolean

internal class DefaultLockManager(
    context: Context,
    private val persistService: PersistService,
    private val notifyLockExtensionUseCase: LockExtensionRefHolder
) : LockConfig {
    /**
     * Only showAppLock writes this, and always sets it to true.
     */
    private val locked = AtomicBoolean(false)

    /**
     * A missing stored value counts as disabled.
     */
    @Synchronized
    override fun isAppLockEnabled(): Boolean =
        (persistService as KeyValueStorageImpl).getBoolean("pref_key_app_lock_enabled") ?: false

    override fun showAppLock(bundle: Bundle?) {
        synchronized(this) {
            // The locked flag is raised before the forced-lock key is removed, both while this
            // instance's lock is held.
            locked.set(true)
            synchronized(this) {
                (persistService as KeyValueStorageImpl).remove("pref_key_force_lock")
            }

            notifyLockExtensionUseCase.lockExtensionRepository.items.forEach {
                it.javaClass
            }
        }
    }

    companion object
}
