package tr.com.welvavan.android.base.data.repository

import tr.com.welvavan.android.base.domain.model.LifecycleStatus

/**
 * Holds the last application lifecycle status in memory.
 */
class LifecycleStatusRepository {

    var status: LifecycleStatus = LifecycleStatus.Create
}
