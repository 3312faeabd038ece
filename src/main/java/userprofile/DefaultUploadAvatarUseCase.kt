/*
 * Passes the given Uri to the repository's uploadAvatar without reading it, and returns that
 * call's Either of Unit and TimestampedKey.
 */
package userprofile

import android.net.Uri
import app.model.TimestampedKey
import com.teldavia.user.data.repository.DefaultUserProfileRepository
import tr.com.welvavan.android.base.architecture.Either

class DefaultUploadAvatarUseCase(val userProfileRepository: DefaultUserProfileRepository) {
    suspend operator fun invoke(uri: Uri): Either<Unit, TimestampedKey> =
        userProfileRepository.uploadAvatar(uri)
}
