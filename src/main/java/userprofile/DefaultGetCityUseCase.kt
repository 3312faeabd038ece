/*
 * Fetches the city sheet items for one province id from the profile repository and returns that
 * Either unchanged, with no mapping.
 */
package userprofile

import app.model.TimestampedKey
import com.teldavia.user.data.repository.DefaultUserProfileRepository
import tr.com.welvavan.android.base.architecture.Either
import user.model.KycBottomSheetItem

class DefaultGetCityUseCase(val userProfileRepository: DefaultUserProfileRepository) {
    suspend operator fun invoke(provinceId: Int): Either<List<KycBottomSheetItem>, TimestampedKey> =
        userProfileRepository.getCity(provinceId)
}
