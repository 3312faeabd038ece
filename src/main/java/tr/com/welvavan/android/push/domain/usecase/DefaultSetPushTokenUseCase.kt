/*
 * Stores a push token by delegating directly to PushTokenRepository.setPushToken and returns its
 * result.
 */
package tr.com.welvavan.android.push.domain.usecase

import repository.PushTokenRepository

class DefaultSetPushTokenUseCase(private val pushTokenRepository: PushTokenRepository) : SetPushTokenUseCase {
    override fun set(value: String) = pushTokenRepository.setPushToken(value)
}
