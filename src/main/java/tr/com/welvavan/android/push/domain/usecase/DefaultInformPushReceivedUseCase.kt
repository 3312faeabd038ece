/*
 * Passes a received PushModel unchanged to PushExtensionRepository.informPushReceived and adds no
 * checks, so the caller decides beforehand whether the push is usable.
 */
package tr.com.welvavan.android.push.domain.usecase

import repository.PushExtensionRepository
import tr.com.welvavan.android.push.domain.model.PushModel

class DefaultInformPushReceivedUseCase(private val pushExtensionRepository: PushExtensionRepository) : InformPushReceivedUseCase {
    override fun informPushReceived(data: PushModel) {
        return pushExtensionRepository.informPushReceived(data)
    }
}
