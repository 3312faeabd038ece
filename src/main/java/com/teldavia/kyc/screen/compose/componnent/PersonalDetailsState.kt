/*
 * Holds Compose state for the personal-details step, seeded once from uiState.userProfile, whose
 * formData object the updaters edit in place. All validity flags start false, and the change
 * handlers set them as the user types.
 */
package com.teldavia.kyc.screen.compose.componnent

import androidx.compose.runtime.mutableStateOf
import app.kyc.KycScreenUiState
import tr.com.welvavan.android.utils.extension.string.normalizePhoneNumber
import tr.com.welvavan.android.utils.extension.string.toDisplayDate
import java.text.SimpleDateFormat
import java.util.Locale

internal class PersonalDetailsState(
    uiState: KycScreenUiState,
) {

    val formData = uiState.userProfile
    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    /**
     * Needs a leading + and 7 to 15 digits, each optionally followed by one space except the last;
     * "+905551234567" matches, while "+12345" does not.
     */
    val phoneRegex = Regex("^\\+(?:[0-9] ?){6,14}[0-9]$")

    val phonePrefix = mutableStateOf(formData.mobile.normalizePhoneNumber())
    val nationalId = mutableStateOf(formData.nationalId)

    val firstName = mutableStateOf(formData.firstName)
    val lastName = mutableStateOf(formData.lastName)
    val birthDate = mutableStateOf(formData.birthDate.toDisplayDate())
    /**
     * Relies on phonePrefix being initialised above, and removes every occurrence of that prefix
     * text from the stored mobile number.
     */
    val fullPhone = mutableStateOf(formData.mobile.replace(phonePrefix.value, ""))
    val selectedTitle = mutableStateOf(formData.occupation.title)
    val firstNameValid = mutableStateOf(false)
    val lastNameValid = mutableStateOf(false)
    val mobileValid = mutableStateOf(false)
    val birthDateValid = mutableStateOf(false)
    val selectedDate = mutableStateOf<Long?>(null)
    val genderValid = mutableStateOf(false)
    val phoneValid = mutableStateOf(false)

}
