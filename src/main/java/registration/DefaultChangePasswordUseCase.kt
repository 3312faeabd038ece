/*
 * Passes the current and new password to the repository's changePassword and returns its Either
 * unchanged.
 */
package registration

import app.model.TimestampedKey
import com.teldavia.user.data.repository.DefaultUserRegistrationRepository
import tr.com.welvavan.android.base.architecture.Either

class DefaultChangePasswordUseCase(val repository: DefaultUserRegistrationRepository) {
    suspend operator fun invoke(currentPassword: String, newPassword: String): Either<Any?, TimestampedKey> =
        repository.changePassword(currentPassword, newPassword)
}
