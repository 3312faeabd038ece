/*
 * Passes the national code, confirmation and mobile number to the repository's addMobile and
 * returns its Either unchanged.
 */
package userprofile

import app.model.TimestampedKey
import com.teldavia.user.data.repository.DefaultUserProfileRepository
import tr.com.welvavan.android.base.architecture.Either

/**
 * Holds one DefaultUserProfileRepository; the reference is read-only after construction.
 */
class DefaultAddMobileUseCase(val userProfileRepository: DefaultUserProfileRepository) {
    /**
     * nationalCode and confirm may be null; mobileNumber may not.
     */
    suspend operator fun invoke(nationalCode: String?, confirm: String?, mobileNumber: String): Either<Unit, TimestampedKey> =
        userProfileRepository.addMobile(nationalCode, confirm, mobileNumber)
}
