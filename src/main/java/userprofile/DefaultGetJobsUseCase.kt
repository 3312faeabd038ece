/*
 * Fetches the job list items from the profile repository; the use case is called as a function and
 * adds no logic of its own.
 */
package userprofile

import app.model.TimestampedKey
import com.teldavia.user.data.repository.DefaultUserProfileRepository
import tr.com.welvavan.android.base.architecture.Either
import user.model.KycBottomSheetItem

class DefaultGetJobsUseCase(val userProfileRepository: DefaultUserProfileRepository) {
    suspend operator fun invoke(): Either<List<KycBottomSheetItem>, TimestampedKey> =
        userProfileRepository.getJob()
}
