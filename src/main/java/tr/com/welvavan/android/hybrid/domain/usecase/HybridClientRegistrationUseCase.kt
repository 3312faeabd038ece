package tr.com.welvavan.android.hybrid.domain.usecase

import tr.com.welvavan.android.hybrid.data.repository.HybridClientRepository

/**
 * Holds only the repository and declares no operations of its own.
 */
internal class HybridClientRegistrationUseCase(
    private val hybridClientRepository: HybridClientRepository,
)
