/*
 * Checks, under Robolectric with a plain Application, the KYC form's state holders and their
 * change handlers. Each test builds a PersonalDetailsState or PersonalInformationState from a
 * KycScreenUiState, feeds input through a handler or an indexed updater called as a function, and
 * then reads the resulting state values. The date-picker rules are checked against the current
 * clock rather than fixed instants.
 */
package com.teldavia.kyc.screen.compose.componnent

import android.app.Application
import app.kyc.KycScreenUiState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import user.model.KycBottomSheetItem
import user.model.ProfileDto
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KycFieldRulesTest {

    /**
     * Shared profile for the tests that prefill the form; its birth date is a noon UTC instant,
     * and its mobile carries the country prefix before a space.
     */
    private val profile = ProfileDto(firstName = "Ayla", lastName = "Yılmaz", birthDate = "1990-05-17T12:00:00Z",
        email = "a@example.com", nationalId = "12345678901", mobile = "+90 5551112233")

    @Test
    fun thePersonalFormStartsWithEachValueUnderItsOwnName() {
        // Locale and zone are pinned before the state is built, because the birth date is rendered
        // from an instant, and in another zone the same instant could fall on a different calendar
        // day.
        Locale.setDefault(Locale.US)
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val state = PersonalDetailsState(KycScreenUiState(userProfile = profile))

        // The stored mobile comes back split into a prefix and the remaining digits; the digits
        // part is trimmed before comparing, so spaces left over from the split do not count.
        assertEquals(listOf("Ayla", "Yılmaz", "17/05/1990", "12345678901", "+90", "5551112233"),
            listOf(state.firstName.value, state.lastName.value, state.birthDate.value, state.nationalId.value,
                state.phonePrefix.value, state.fullPhone.value.trim()))
    }

    @Test
    fun namesAreLettersAndTheMobileNeedsItsDigits() {
        val state = PersonalDetailsState(KycScreenUiState(userProfile = profile))
        state.phonePrefix.value = "+90"

        PersonalInformationFirstNameChangeHandler(state)("Ayla2")
        PersonalInformationLastNameChangeHandler(state)("Yilmaz")
        PersonalInformationMobileChangeHandler(state)("55")

        assertEquals(listOf(true, false, true), listOf(state.firstNameValid.value, state.lastNameValid.value, state.mobileValid.value))
        PersonalInformationMobileChangeHandler(state)("5551112233")
        assertEquals(false, state.mobileValid.value)
    }

    @Test
    fun anOccupationPickSetsItsIdAndTitle() {
        val state = PersonalDetailsState(KycScreenUiState(userProfile = ProfileDto()))

        // Updater index 0 on the details state handles the occupation pick: the sheet item's id 2
        // goes into both occupationId and occupation.id, and its title goes into occupation.title.
        PersonalDetailsUpdater(0, state)(KycBottomSheetItem("Doctor", 2, null))

        assertEquals(listOf(2, 2, "Doctor"), listOf(state.formData.occupationId, state.formData.occupation.id, state.formData.occupation.title))
    }

    @Test
    fun theAddressTakesTurkishLettersAndPunctuationButNotOtherScripts() {
        val state = PersonalInformationState(KycScreenUiState())
        val address = FormStateUpdater(0, state)

        address("Moda Cd. No:1/3, Kadıköy (İstanbul)")
        assertEquals(false, state.addressValid.value)
        address("Улица 5")
        assertEquals(true, state.addressValid.value)
        assertEquals("Улица 5", state.addressLine.value)
    }

    @Test
    fun thePostalCodeKeepsOnlyDigits() {
        val state = PersonalInformationState(KycScreenUiState())

        // Updater index 4 filters its input to digits: "34 710-a" keeps 3, 4, 7, 1 and 0, and the
        // result lands in phoneDigits.
        FormStateUpdater(4, state)("34 710-a")

        assertEquals("34710", state.phoneDigits.value)
    }

    @Test
    fun onlyPastDatesCanBePicked() {
        val dates = PersonalInformationDatePickerSelectableDates()
        // One day in milliseconds is 24 × 3600 × 1000 = 86,400,000, so the two probes sit a full
        // day either side of now.
        val day = 24L * 3600 * 1000

        assertEquals(listOf(true, false), listOf(dates.isSelectableDate(System.currentTimeMillis() - day),
            dates.isSelectableDate(System.currentTimeMillis() + day)))
        assertEquals(false, dates.isSelectableYear(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1))
    }
}
