package crashusecase

import io.sentry.Sentry

/**
 * Sends a message to Sentry.
 */
class SentryLogUseCase {
    operator fun invoke(message: String) {
        Sentry.captureMessage(message)
    }
}
