/*
 * Checks two mapping extensions: toProfileModel from ProfileEntity to the profile model, and
 * toCountryInfo from CountryEntity to a bottom-sheet item. entity builds a profile with most
 * optional fields null and only the status varying.
 */
package app.profile.mapper

import android.app.Application
import com.teldavia.user.data.datasource.remote.entity.profile.CountryEntity
import com.teldavia.user.data.datasource.remote.entity.profile.ProfileEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import user.model.Address
import user.model.KycBottomSheetItem
import user.model.Occupation
import user.model.ProfileStatus

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileMapperTest {
    private fun entity(status: String?) = ProfileEntity(
        address = null, birthDate = null, email = "a@b.c", firstName = "Ada", lastName = null,
        mobile = "5550001", profileId = 7L, nationalId = null, occupation = null, occupationId = null,
        passportNumber = null, status = status,
    )

    @Test
    fun absentFieldsBecomeDefaultsAndStatusIsReadUppercased() {
        val dto = entity("inactive").toProfileModel()
        assertEquals(ProfileStatus.INACTIVE, dto.status)
        assertEquals(Address(), dto.address)
        assertEquals(Occupation(), dto.occupation)
        assertEquals("5550001", dto.mobile)
        assertEquals(7L, dto.profileId)
        assertEquals("", dto.lastName)
        assertEquals(ProfileStatus.INACTIVE, entity(null).toProfileModel().status)
        assertEquals(ProfileStatus.ACTIVE, entity("active").toProfileModel().status)
    }

    @Test
    fun countryBecomesSheetItemWithPrefixAsSubtitle() {
        assertEquals(
            KycBottomSheetItem(title = "Turkey", id = 90, phonePrefix = "+90"),
            CountryEntity(id = 90, latinName = "Turkey", name = "Türkiye", phonePrefix = "+90").toCountryInfo(),
        )
    }
}
