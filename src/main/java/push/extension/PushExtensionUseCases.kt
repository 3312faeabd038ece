/*
 * Groups the push extension add and remove use cases. Only the add use case is kept as a property.
 */
package push.extension

import tr.com.welvavan.android.push.domain.usecase.PushExtensionUseCase
import tr.com.welvavan.android.push.domain.usecase.RemovePushExtensionUseCase

class PushExtensionUseCases(
    val addPushExtensionUseCase: PushExtensionUseCase,
    removePushExtensionUseCase: RemovePushExtensionUseCase
)
