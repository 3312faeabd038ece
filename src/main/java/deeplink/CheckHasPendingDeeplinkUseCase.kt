package deeplink

import com.teldavia.deeplink.data.repository.DeeplinkHolder

/**
 * True while a deeplink waits to be opened.
 */
class CheckHasPendingDeeplinkUseCase(private val repository: DeeplinkHolder) {
    operator fun invoke(): Boolean = repository.reference.get() != null
}
