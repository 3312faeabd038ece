package tr.com.welvavan.android.hybrid.domain.usecase

import tr.com.welvavan.android.hybrid.data.repository.HybridBridgeExtensionRepository

/**
 * Holds only the repository and declares no operations of its own.
 */
internal class BridgeExtensionLoaderUseCase(
    private val hybridBridgeExtensionRepository: HybridBridgeExtensionRepository,
)
