package tr.com.welvavan.android.hybrid.domain.usecase

import com.teldavia.android.extension.PushSettings
import tr.com.welvavan.android.hybrid.data.repository.HybridBridgeExtensionRepository

/**
 * The bridge configurations registered for a web id, in the order they were added.
 */
internal class BridgeExtensionCleanupUseCase(
    private val hybridBridgeExtensionRepository: HybridBridgeExtensionRepository,
) {
    operator fun invoke(webId: Long): List<PushSettings> =
        hybridBridgeExtensionRepository.registry[webId].orEmpty().filterIsInstance<PushSettings>()
}
