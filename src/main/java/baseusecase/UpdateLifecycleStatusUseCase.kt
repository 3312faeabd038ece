/*
 * Overwrites the shared lifecycle status that CheckApplicationIsForegroundUseCase reads; the last
 * call wins, and no extension is told from here.
 */
package baseusecase

import tr.com.welvavan.android.base.data.repository.LifecycleStatusRepository
import tr.com.welvavan.android.base.domain.model.LifecycleStatus

class UpdateLifecycleStatusUseCase(private val repository: LifecycleStatusRepository) {

    operator fun invoke(status: LifecycleStatus) {
        repository.status = status
    }
}
