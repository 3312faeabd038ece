package baseusecase

import tr.com.welvavan.android.base.data.repository.LifecycleExtensionRepository

/**
 * Callers add an extension straight to repository.items.
 */
class AddLifecycleExtensionUseCase(val repository: LifecycleExtensionRepository)
