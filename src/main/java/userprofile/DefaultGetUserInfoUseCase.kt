/*
 * Loads UserInfo through the repository's getUserInfo; calling the use case like a function
 * returns that Either without any change.
 */
package userprofile

import app.model.TimestampedKey
import com.teldavia.user.data.repository.DefaultUserProfileRepository
import tr.com.welvavan.android.base.architecture.Either
import user.model.UserInfo

class DefaultGetUserInfoUseCase(val userProfileRepository: DefaultUserProfileRepository) {
    suspend operator fun invoke(): Either<UserInfo, TimestampedKey> =
        userProfileRepository.getUserInfo()
}
