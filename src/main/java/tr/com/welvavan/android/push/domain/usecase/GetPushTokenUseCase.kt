/*
 * Keeps a private PushTokenRepository but declares no members of its own.
 */
package tr.com.welvavan.android.push.domain.usecase

import repository.PushTokenRepository

class GetPushTokenUseCase(private val pushTokenRepository: PushTokenRepository)
