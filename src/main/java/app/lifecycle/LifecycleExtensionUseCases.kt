package app.lifecycle

import app.lifecycle.usecase.AddLifecycleExtensionUseCase
import app.lifecycle.usecase.RemoveLifecycleExtensionUseCase

/**
 * Only the add use case is exposed as a property.
 */
class LifecycleExtensionUseCases(

    val addLifecycleExtensionUseCase: AddLifecycleExtensionUseCase,

    removeLifecycleExtensionUseCase: RemoveLifecycleExtensionUseCase,

)
