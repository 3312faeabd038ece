package registration

import com.teldavia.user.data.datasource.remote.entity.PinCodeResponseDto
import app.model.TimestampedKey
import com.teldavia.user.data.repository.DefaultUserRegistrationRepository
import tr.com.welvavan.android.base.architecture.Either

/**
 * Sets the PIN with the token from the code step. With [email] false the new session is stored;
 * with true (forget password) the local session is cleared instead.
 */
class DefaultSetPinCodeUseCase(val repository: DefaultUserRegistrationRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(token: String, pinCode: String, email: Boolean): Either<PinCodeResponseDto, TimestampedKey> =
        repository.setPinCode(token, pinCode, email) as Either<PinCodeResponseDto, TimestampedKey>
}
