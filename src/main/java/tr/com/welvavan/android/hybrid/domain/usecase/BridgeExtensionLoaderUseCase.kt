/*
 * Appends the extension to the web id's list in the shared repository registry, creating an empty
 * list on first use; duplicate additions are all kept.
 */
package tr.com.welvavan.android.hybrid.domain.usecase

import tr.com.welvavan.android.hybrid.data.repository.HybridBridgeExtensionRepository

/**
 * Adds a bridge extension for a web id.
 */
internal class BridgeExtensionLoaderUseCase(
    private val hybridBridgeExtensionRepository: HybridBridgeExtensionRepository,
) {
    operator fun invoke(webId: Long, extension: Any) {
        hybridBridgeExtensionRepository.registry.getOrPut(webId) { ArrayList() }.add(extension)
    }
}
