package registration

import com.teldavia.user.data.datasource.remote.entity.EmailRegistrationDto
import app.model.TimestampedKey
import com.teldavia.user.data.repository.DefaultUserRegistrationRepository
import tr.com.welvavan.android.base.architecture.Either

/**
 * Sends the one-time code for the registration token; on success the session is stored.
 */
class DefaultUserVerificationEmailUseCase(val repository: DefaultUserRegistrationRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(token: String, code: String, email: Boolean): Either<EmailRegistrationDto, TimestampedKey> =
        repository.verifyEmail(token, code, email) as Either<EmailRegistrationDto, TimestampedKey>
}
