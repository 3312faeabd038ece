package registration

import com.teldavia.user.data.datasource.remote.entity.EmailRegistrationDto
import app.model.TimestampedKey
import com.teldavia.user.data.repository.DefaultUserRegistrationRepository
import tr.com.welvavan.android.base.architecture.Either

/**
 * Signs in with a Google ID token; the reply says whether the account exists and carries the
 * token for setting the PIN.
 */
class DefaultUserGoogleSignInUseCase(val repository: DefaultUserRegistrationRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(idToken: String): Either<EmailRegistrationDto, TimestampedKey> =
        repository.google(idToken) as Either<EmailRegistrationDto, TimestampedKey>
}
