package hybrid

import tr.com.welvavan.android.hybrid.domain.usecase.HybridClientRegistrationUseCase

/**
 * The hybrid bridge service: routes each answer to the client of its web id.
 */
internal class ActionRouter(
    private val callBridgeOnHybridClientUseCase: HybridClientRegistrationUseCase
) : HybridBridgeService {
    override fun trigger(webId: Long, method: String, vararg data: String) {
        callBridgeOnHybridClientUseCase(webId, method, data)
    }
}
