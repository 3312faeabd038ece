package deeplinkservice

import deeplink.CheckHasPendingDeeplinkUseCase
import deeplink.GetPendingDeeplinkUseCase
import deeplink.ParseDeeplinkUseCase

/**
 * The deeplink use cases the screens read: parse a URI, and check for and take the pending
 * deeplink.
 */
class DeeplinkService(
    val parseDeeplinkUseCase: ParseDeeplinkUseCase,
    val checkHasPendingDeeplinkUseCase: CheckHasPendingDeeplinkUseCase,
    val getPendingDeeplinkUseCase: GetPendingDeeplinkUseCase
)
