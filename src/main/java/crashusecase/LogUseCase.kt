package crashusecase

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Adds a line to the Crashlytics log sent with the next report.
 */
class LogUseCase {
    operator fun invoke(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }
}
