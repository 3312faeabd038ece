package lockregistry

import app.lock.extension.LockExtensionHolder
import lockextension.RemoveLockExtensionUseCase

/**
 * Only the add use case is exposed as a property; callers add an extension to its
 * lockExtensionRepository.items.
 */
class LockExtensionRegistry(
    val addLockExtensionUseCase: LockExtensionHolder,
    removeLockExtensionUseCase: RemoveLockExtensionUseCase,
)
