/*
 * Forwards the report of a push that could not be resolved straight to
 * PushExtensionRepository.irresolvablePushReceived, with no data or checks.
 */
package tr.com.welvavan.android.push.domain.usecase

import repository.PushExtensionRepository

class DefaultInformIrresolvablePushReceivedUseCase(private val pushExtensionRepository: PushExtensionRepository) : InformIrresolvablePushReceivedUseCase {
    override fun informPushReceived() {
        return pushExtensionRepository.irresolvablePushReceived()
    }
}
