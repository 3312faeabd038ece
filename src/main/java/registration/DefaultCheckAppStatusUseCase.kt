package registration

import app.model.TimestampedKey
import com.teldavia.user.data.repository.DefaultUserRegistrationRepository
import tr.com.welvavan.android.base.architecture.Either

/**
 * Registers the install (or re-sends changed device data). Success(false) when there is no
 * advertising id.
 */
class DefaultCheckAppStatusUseCase(val repository: DefaultUserRegistrationRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Either<Boolean, TimestampedKey> =
        repository.checkAppStatus() as Either<Boolean, TimestampedKey>

    suspend fun getBackendUrl(): Either<Boolean, TimestampedKey> = invoke()
}
