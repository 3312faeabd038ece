package tr.com.welvavan.android.hybrid.domain.usecase

import tr.com.welvavan.android.hybrid.core.client.CoreWebClient
import tr.com.welvavan.android.hybrid.data.repository.HybridClientRepository

/**
 * Stops the client of a web id: it leaves the registry and is released, so the id can be
 * initialised again.
 */
internal class HybridClientQueryUseCase(
    private val hybridClientRepository: HybridClientRepository,
) {
    operator fun invoke(webId: Long) {
        (hybridClientRepository.registry.remove(webId) as? CoreWebClient)?.release()
    }
}
