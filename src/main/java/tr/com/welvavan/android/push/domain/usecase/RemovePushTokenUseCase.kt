/*
 * Removes the stored push token by delegating to PushTokenRepository.removePushToken and returns
 * its result.
 */
package tr.com.welvavan.android.push.domain.usecase

import repository.PushTokenRepository

class RemovePushTokenUseCase(private val pushTokenRepository: PushTokenRepository) {
    fun remove() = pushTokenRepository.removePushToken()
}
