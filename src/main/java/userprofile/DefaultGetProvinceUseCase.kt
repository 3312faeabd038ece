/*
 * Asks the repository for the provinces of one country id and returns its Either of sheet items
 * unchanged.
 */
package userprofile

import app.model.TimestampedKey
import com.teldavia.user.data.repository.DefaultUserProfileRepository
import tr.com.welvavan.android.base.architecture.Either
import user.model.KycBottomSheetItem

/**
 * Exposes one DefaultUserProfileRepository passed in at construction and never reassigned.
 */
class DefaultGetProvinceUseCase(val userProfileRepository: DefaultUserProfileRepository) {
    /**
     * The id is passed as given, with no range check here.
     */
    suspend operator fun invoke(countryId: Int): Either<List<KycBottomSheetItem>, TimestampedKey> =
        userProfileRepository.getProvince(countryId)
}
