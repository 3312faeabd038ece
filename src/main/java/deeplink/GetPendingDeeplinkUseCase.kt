package deeplink

import com.teldavia.deeplink.data.repository.DeeplinkHolder

/**
 * Takes the waiting deeplink, so it is opened once; null when none waits.
 */
class GetPendingDeeplinkUseCase(private val repository: DeeplinkHolder) {
    operator fun invoke(): Deeplink? = repository.reference.getAndSet(null) as Deeplink?
}
