package tr.com.welvavan.android.lock

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Forwards available and clear unchanged to the wrapped passcodeStorage.
 */
class GuardedPasscodeStorage(
    private val passcodeStorage: LockController,
    private val lockManager: LockManager
) : LockController {

    private val lockFlag = AtomicBoolean(false)

    override fun available() = passcodeStorage.available()

    override fun clear() = passcodeStorage.clear()

    /**
     * A login that needs the lock: the lock manager shows the app lock.
     */
    fun notifyLogin() {
        lockFlag.set(true)
        lockManager.showAppLock()
    }
}
