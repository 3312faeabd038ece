/*
 * Passes a push token to the repository's setPushToken and returns its Either unchanged.
 */
package registration

import app.model.TimestampedKey
import com.teldavia.user.data.repository.DefaultUserRegistrationRepository
import tr.com.welvavan.android.base.architecture.Either

class DefaultSetPushTokenUseCase(val repository: DefaultUserRegistrationRepository) {
    suspend operator fun invoke(token: String): Either<Any?, TimestampedKey> = repository.setPushToken(token)
}
