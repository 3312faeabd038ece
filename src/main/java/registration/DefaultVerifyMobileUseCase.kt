/*
 * Passes a token and a code to the repository's verifyMobile.
 */
package registration

import user.model.RegisterMobileResponseDto
import app.model.TimestampedKey
import com.teldavia.user.data.repository.DefaultUserRegistrationRepository
import tr.com.welvavan.android.base.architecture.Either

class DefaultVerifyMobileUseCase(val repository: DefaultUserRegistrationRepository) {
    /**
     * The reply is cast without a check, so a wrong type fails only where the success value is
     * read, not here.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(token: String, code: String): Either<RegisterMobileResponseDto, TimestampedKey> =
        repository.verifyMobile(token, code) as Either<RegisterMobileResponseDto, TimestampedKey>
}
