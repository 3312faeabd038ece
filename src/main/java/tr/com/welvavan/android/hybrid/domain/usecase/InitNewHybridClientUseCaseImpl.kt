/*
 * Creates, initialises and registers a new hybrid client for a web id, refusing an id already in
 * the registry. A fresh DefaultHybridClient is taken from the provider on each call and is put in
 * the shared registry only after init returns.
 */
package tr.com.welvavan.android.hybrid.domain.usecase

import android.webkit.WebView
import javax.inject.Provider
import tr.com.welvavan.android.hybrid.core.client.DefaultHybridClient
import tr.com.welvavan.android.hybrid.data.repository.HybridClientRepository
import tr.com.welvavan.android.hybrid.domain.model.HybridOptions

internal class InitNewHybridClientUseCaseImpl(
    private val hybridClientRepository: HybridClientRepository,
    private val hybridClient: Provider<DefaultHybridClient>,
) : InitNewHybridClientUseCase {

    override fun invoke(
        webId: Long,
        webView: WebView,
        hybridOptions: HybridOptions,
        extra: HybridEnvServiceProcessor?,
    ) {
        val registry = hybridClientRepository.getRegistry()
        val registeredClient = registry.get(webId)

        // Only an id with no entry gets a client; the check and the put are separate calls on the
        // registry.
        if (registeredClient == null) {
            hybridClient
                .get()
                .apply {
                    // If init throws, the put below is never reached, so a failing init leaves the
                    // id unregistered.
                    init(webId, webView, hybridOptions, extra)
                }.also {
                    registry.put(webId, it)
                }
        } else {
            // A second init for the same id fails until the id has been removed from the registry.
            throw IllegalStateException(
                buildString {
                    append("This `").append("WEB_ID")
                    append('=').append(webId).append("`")
                    append(" has already registered. ")
                    append("Please stop it first then init again.")
                },
            )
        }
    }
}
