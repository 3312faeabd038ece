/*
 * Removes one equal entry from the web id's list in the shared registry; an unknown id does
 * nothing, and an emptied list stays in the map.
 */
package tr.com.welvavan.android.hybrid.domain.usecase

import tr.com.welvavan.android.hybrid.data.repository.HybridBridgeExtensionRepository

/**
 * Removes a bridge extension of a web id.
 */
internal class BridgeExtensionQueryUseCase(
    private val hybridBridgeExtensionRepository: HybridBridgeExtensionRepository,
) {
    operator fun invoke(webId: Long, extension: Any) {
        hybridBridgeExtensionRepository.registry[webId]?.remove(extension)
    }
}
