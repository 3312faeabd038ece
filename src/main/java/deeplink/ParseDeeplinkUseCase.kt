package deeplink

import android.net.Uri
import com.teldavia.deeplink.device.manager.DeeplinkRouter

/**
 * Resolves a deeplink URI to its destination; null for an unknown path.
 */
class ParseDeeplinkUseCase {
    operator fun invoke(uri: Uri): Deeplink? = DeeplinkRouter.resolveDestination(uri)
}
