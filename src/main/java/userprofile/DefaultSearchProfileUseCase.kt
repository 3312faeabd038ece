/*
 * Forwards a search by meta code and mobile number to the repository and returns its Either of
 * ProfileDto unchanged.
 */
package userprofile

import app.model.TimestampedKey
import com.teldavia.user.data.repository.DefaultUserProfileRepository
import tr.com.welvavan.android.base.architecture.Either
import user.model.ProfileDto

/**
 * Provides the one DefaultUserProfileRepository given at construction; it never changes.
 */
class DefaultSearchProfileUseCase(val userProfileRepository: DefaultUserProfileRepository) {
    /**
     * Both arguments may be null and reach searchProfile as they are.
     */
    suspend fun execute(metaCode: String?, mobile: String?): Either<ProfileDto, TimestampedKey> =
        userProfileRepository.searchProfile(metaCode, mobile)
}
