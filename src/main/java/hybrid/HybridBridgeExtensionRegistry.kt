/*
 * Passes each add or remove of a bridge extension for a web view id straight to its use case, with
 * both arguments unchanged.
 */
package hybrid

import tr.com.welvavan.android.hybrid.domain.usecase.BridgeExtensionLoaderUseCase
import tr.com.welvavan.android.hybrid.domain.usecase.BridgeExtensionQueryUseCase

/**
 * Registers and removes the bridge extensions (bridge configurations) of a web id.
 */
internal class HybridBridgeExtensionRegistry(
    private val addHybridBridgeExtensionUseCase: BridgeExtensionLoaderUseCase,
    private val removeHybridBridgeExtensionUseCase: BridgeExtensionQueryUseCase
) {
    /**
     * The extension is typed Any, so nothing here checks what kind it is.
     */
    fun addExtension(webViewId: Long, extension: Any) {
        addHybridBridgeExtensionUseCase(webViewId, extension)
    }

    fun removeExtension(webViewId: Long, extension: Any) {
        removeHybridBridgeExtensionUseCase(webViewId, extension)
    }
}
