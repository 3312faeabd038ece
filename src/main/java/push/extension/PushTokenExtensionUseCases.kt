/*
 * Groups the push token extension add and remove use cases. The remove one is only a constructor
 * parameter.
 */
package push.extension

import tr.com.welvavan.android.push.domain.usecase.PushTokenExtensionUseCase
import tr.com.welvavan.android.push.domain.usecase.RemovePushTokenExtensionUseCase

class PushTokenExtensionUseCases(
    val addPushTokenExtensionUseCase: PushTokenExtensionUseCase,
    removePushTokenExtensionUseCase: RemovePushTokenExtensionUseCase
)
