/*
 * Logs the user out by calling the repository's logout and returning its Either as it is.
 */
package registration

import app.model.TimestampedKey
import com.teldavia.user.data.repository.DefaultUserRegistrationRepository
import tr.com.welvavan.android.base.architecture.Either

class DefaultLogoutUserUseCase(val repository: DefaultUserRegistrationRepository) {
    suspend operator fun invoke(): Either<Any?, TimestampedKey> = repository.logout()
}
