package registration

import appmodel.AppConfig
import app.model.TimestampedKey
import com.teldavia.user.data.repository.DefaultUserRegistrationRepository
import tr.com.welvavan.android.base.architecture.Either

/**
 * The app's start info (active features, support contact, update offer); the stored copy when
 * [hasFresh] is set and one exists.
 */
class DefaultGetApplicationInfoUseCase(val repository: DefaultUserRegistrationRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(hasFresh: Boolean = false): Either<AppConfig, TimestampedKey> =
        repository.getApplicationInfo(hasFresh) as Either<AppConfig, TimestampedKey>

    suspend fun getAppInfo(): Either<AppConfig, TimestampedKey> = invoke()
}
