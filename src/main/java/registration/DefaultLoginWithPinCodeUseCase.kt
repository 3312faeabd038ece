package registration

import com.teldavia.user.data.datasource.remote.entity.PinCodeResponseDto
import app.model.TimestampedKey
import com.teldavia.user.data.repository.DefaultUserRegistrationRepository
import tr.com.welvavan.android.base.architecture.Either

/**
 * Logs in with the mobile number or e-mail and the PIN; on success the session is stored.
 */
class DefaultLoginWithPinCodeUseCase(val repository: DefaultUserRegistrationRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(email: String, pinCode: String): Either<PinCodeResponseDto, TimestampedKey> =
        repository.loginWithPinCode(email, pinCode) as Either<PinCodeResponseDto, TimestampedKey>
}
