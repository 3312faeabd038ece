/*
 * Sends the given ProfileDto to the repository's updateProfile and returns its result unchanged:
 * an Either holding a ProfileDto or a TimestampedKey.
 */
package userprofile

import app.model.TimestampedKey
import com.teldavia.user.data.repository.DefaultUserProfileRepository
import tr.com.welvavan.android.base.architecture.Either
import user.model.ProfileDto

class DefaultUpdateProfileUseCase(val userProfileRepository: DefaultUserProfileRepository) {
    suspend operator fun invoke(profileDto: ProfileDto): Either<ProfileDto, TimestampedKey> =
        userProfileRepository.updateProfile(profileDto)
}
