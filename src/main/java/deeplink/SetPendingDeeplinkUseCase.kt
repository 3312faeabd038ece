package deeplink

import com.teldavia.deeplink.data.repository.DeeplinkHolder

/**
 * Stores the deeplink that waits until the main screen can open it.
 */
class SetPendingDeeplinkUseCase(val repository: DeeplinkHolder) {
    operator fun invoke(deeplink: Deeplink) {
        repository.reference.set(deeplink)
    }
}
