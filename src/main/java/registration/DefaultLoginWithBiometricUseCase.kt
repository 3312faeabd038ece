package registration

import app.model.TimestampedKey
import com.teldavia.user.data.repository.DefaultUserRegistrationRepository
import tr.com.welvavan.android.base.architecture.Either

/**
 * Logs in with the stored biometric credentials; a revoked key (1010) turns biometric login off.
 */
class DefaultLoginWithBiometricUseCase(val repository: DefaultUserRegistrationRepository) {
    suspend operator fun invoke(): Either<Any?, TimestampedKey> = repository.loginWithBiometric()
}
