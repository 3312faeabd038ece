package tr.com.welvavan.android.hybrid.core.client

import tr.com.welvavan.android.hybrid.domain.usecase.BridgeExtensionCleanupUseCase

/**
 * The client a JavaScript bridge agent reports to: its web id and the bridge extensions
 * registered for it.
 */
internal interface CoreWebClient : CoreWebClientCallback {
    val id: Long

    val informAllUseCase: BridgeExtensionCleanupUseCase

    fun release()
}
