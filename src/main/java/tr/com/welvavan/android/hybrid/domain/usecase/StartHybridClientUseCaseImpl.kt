/*
 * Supplies the public repository that the interface's default invoke reads by cast.
 */
package tr.com.welvavan.android.hybrid.domain.usecase

import tr.com.welvavan.android.hybrid.data.repository.HybridClientRepository

internal class StartHybridClientUseCaseImpl(
    val hybridClientRepository: HybridClientRepository,
) : StartHybridClientUseCase
