/*
 * Reads the shared lifecycle status and gives true only while it is Foreground; Create, Background
 * or any other status gives false.
 */
package baseusecase

import tr.com.welvavan.android.base.data.repository.LifecycleStatusRepository
import tr.com.welvavan.android.base.domain.model.LifecycleStatus

class CheckApplicationIsForegroundUseCase(private val repository: LifecycleStatusRepository) {

    operator fun invoke(): Boolean = repository.status == LifecycleStatus.Foreground
}
