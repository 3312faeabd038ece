package app.lock

import crashlog.CrashLogService
import tr.com.welvavan.android.base.domain.extension.LifecycleExtension
import tr.com.welvavan.android.lock.LockManager

class ServiceHolder : LifecycleExtension {
    // Tells which service is held: 1 for the lock manager, 0 for the crash log service
    val kind: Int
    /**
     * Holds either a LockManager or a CrashLogService. Check kind before casting.
     */
    val service: Any

    constructor(lockManager: LockManager) {
        kind = 1
        service = lockManager
    }

    constructor(crashLogService: CrashLogService) {
        kind = 0
        service = crashLogService
    }

    override fun prepare() {}

    override fun start() {}

    override fun stop() {}
}
