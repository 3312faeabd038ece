/*
 * Fetches the country list items for a bottom sheet from the profile repository; execute passes
 * its Either back unchanged, with no mapping.
 */
package userprofile

import app.model.TimestampedKey
import com.teldavia.user.data.repository.DefaultUserProfileRepository
import tr.com.welvavan.android.base.architecture.Either
import user.model.KycBottomSheetItem

class DefaultGetCountriesUseCase(val userProfileRepository: DefaultUserProfileRepository) {
    suspend fun execute(): Either<List<KycBottomSheetItem>, TimestampedKey> =
        userProfileRepository.getCountry()
}
