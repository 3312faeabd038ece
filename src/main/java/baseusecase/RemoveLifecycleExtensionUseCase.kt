package baseusecase

/**
 * Built without the repository; it has no members.
 */
class RemoveLifecycleExtensionUseCase
