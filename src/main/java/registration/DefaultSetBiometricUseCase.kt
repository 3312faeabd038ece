/*
 * Turns biometric login on or off through the repository's setBiometric and returns its Either
 * unchanged.
 */
package registration

import app.model.TimestampedKey
import com.teldavia.user.data.repository.DefaultUserRegistrationRepository
import tr.com.welvavan.android.base.architecture.Either

class DefaultSetBiometricUseCase(val repository: DefaultUserRegistrationRepository) {
    suspend operator fun invoke(enable: Boolean): Either<Any, TimestampedKey> = repository.setBiometric(enable)
}
