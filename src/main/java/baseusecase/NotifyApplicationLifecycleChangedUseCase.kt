/*
 * For each extension, in the repository's item order, the status picks exactly one call: Create
 * calls prepare, Foreground calls start, Background calls stop. With no items registered nothing
 * happens, and the status itself is not stored here.
 */
package baseusecase

import tr.com.welvavan.android.base.data.repository.LifecycleExtensionRepository
import tr.com.welvavan.android.base.domain.model.LifecycleStatus

/**
 * Tells every registered extension about the new status, in registration order.
 */
class NotifyApplicationLifecycleChangedUseCase(private val repository: LifecycleExtensionRepository) {

    operator fun invoke(status: LifecycleStatus) {
        repository.items.forEach { extension ->
            when (status) {
                LifecycleStatus.Create -> extension.prepare()
                LifecycleStatus.Foreground -> extension.start()
                LifecycleStatus.Background -> extension.stop()
            }
        }
    }
}
