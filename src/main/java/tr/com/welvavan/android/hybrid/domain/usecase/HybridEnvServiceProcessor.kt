package tr.com.welvavan.android.hybrid.domain.usecase

import webhost.WebClientHost

/**
 * What a screen hands to the hybrid service when it starts a client: it becomes the clients'
 * host.
 */
interface HybridEnvServiceProcessor : WebClientHost
