/*
 * Calls the repository's submit, which takes no arguments, and returns its Either of Unit and
 * TimestampedKey unchanged.
 */
package userprofile

import app.model.TimestampedKey
import com.teldavia.user.data.repository.DefaultUserProfileRepository
import tr.com.welvavan.android.base.architecture.Either

class DefaultSubmitProfileUseCase(val userProfileRepository: DefaultUserProfileRepository) {
    suspend operator fun invoke(): Either<Unit, TimestampedKey> =
        userProfileRepository.submit()
}
