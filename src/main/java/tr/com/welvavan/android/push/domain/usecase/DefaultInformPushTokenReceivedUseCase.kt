/*
 * Hands a newly received push token string unchanged to
 * PushTokenExtensionRepository.notifyOnPushTokenReceived and returns whatever that call returns.
 */
package tr.com.welvavan.android.push.domain.usecase

import repository.PushTokenExtensionRepository

class DefaultInformPushTokenReceivedUseCase(private val pushTokenExtensionRepository: PushTokenExtensionRepository) : InformPushTokenReceivedUseCase {
    override fun informPushTokenReceived(data: String) {
        return pushTokenExtensionRepository.notifyOnPushTokenReceived(data)
    }
}
