/*
 * Loads the profile as a ProfileDto through execute, which calls the repository's getProfile and
 * returns its Either as is.
 */
package userprofile

import app.model.TimestampedKey
import com.teldavia.user.data.repository.DefaultUserProfileRepository
import tr.com.welvavan.android.base.architecture.Either
import user.model.ProfileDto

class DefaultGetProfileUseCase(val userProfileRepository: DefaultUserProfileRepository) {
    suspend fun execute(): Either<ProfileDto, TimestampedKey> =
        userProfileRepository.getProfile()
}
