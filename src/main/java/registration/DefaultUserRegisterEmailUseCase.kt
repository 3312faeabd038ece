package registration

import com.teldavia.user.data.datasource.remote.entity.EmailRegistrationDto
import app.model.TimestampedKey
import com.teldavia.user.data.repository.DefaultUserRegistrationRepository
import tr.com.welvavan.android.base.architecture.Either

/**
 * Registers a mobile number or e-mail; the reply tells whether the account exists and whether it
 * still needs a PIN. The flag goes to the server as isNew.
 */
class DefaultUserRegisterEmailUseCase(val repository: DefaultUserRegistrationRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(token: String, email: Boolean): Either<EmailRegistrationDto, TimestampedKey> =
        repository.registerEmail(token, email) as Either<EmailRegistrationDto, TimestampedKey>
}
