/*
 * Holds the lifecycle-extension use cases given at construction; only the add use case is readable
 * afterwards.
 */
package app.lifecycle

import baseusecase.AddLifecycleExtensionUseCase
import baseusecase.RemoveLifecycleExtensionUseCase

class LifecycleExtensionUseCases(

    val addLifecycleExtensionUseCase: AddLifecycleExtensionUseCase,

    removeLifecycleExtensionUseCase: RemoveLifecycleExtensionUseCase,

)
