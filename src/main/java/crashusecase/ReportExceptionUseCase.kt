package crashusecase

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Records a non-fatal exception with Crashlytics.
 */
class ReportExceptionUseCase {
    operator fun invoke(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
