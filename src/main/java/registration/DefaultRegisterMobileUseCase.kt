/*
 * Sends a mobile number to the repository's registerMobile.
 */
package registration

import user.model.RegisterMobileResponseDto
import app.model.TimestampedKey
import com.teldavia.user.data.repository.DefaultUserRegistrationRepository
import tr.com.welvavan.android.base.architecture.Either

class DefaultRegisterMobileUseCase(val repository: DefaultUserRegistrationRepository) {
    /**
     * The reply is cast to the response type without a check, so a mismatch shows up only where
     * the success value is used.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(mobile: String): Either<RegisterMobileResponseDto, TimestampedKey> =
        repository.registerMobile(mobile) as Either<RegisterMobileResponseDto, TimestampedKey>
}
