package crashusecase

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Tags later Crashlytics reports with the user id.
 */
class SetUserIdUseCase {
    operator fun invoke(userId: String) {
        FirebaseCrashlytics.getInstance().setUserId(userId)
    }
}
