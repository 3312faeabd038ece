package lockextension

/**
 * Built without the repository; it has no members.
 */
class RemoveLockExtensionUseCase
