/*
 * Removes the push token from both the repository and Firebase, and reports success only when both
 * removals succeed.
 */
package tr.com.welvavan.android.push.service

import tr.com.welvavan.android.push.domain.usecase.GetPushTokenUseCase
import tr.com.welvavan.android.push.domain.usecase.RemoveFirebasePushTokenUseCase
import tr.com.welvavan.android.push.domain.usecase.RemovePushTokenUseCase

class DefaultPushService(
    private val getPushTokenUseCase: GetPushTokenUseCase,
    private val removePushTokenUseCase: RemovePushTokenUseCase,
    private val removeFirebasePushTokenUseCase: RemoveFirebasePushTokenUseCase
) {

    /**
     * Both removals always run, because Boolean.and evaluates its argument before combining,
     * unlike &&; for example, false from remove and true from Firebase gives false.
     */
    suspend fun removeToken(): Boolean {
        return removePushTokenUseCase.remove()
            .and(removeFirebasePushTokenUseCase.invoke())
    }
}
