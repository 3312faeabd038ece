/*
 * Applies one input from the address form to PersonalInformationState, with kind choosing the
 * field. The value is a String for kind 0 and the fallback and a KycBottomSheetItem otherwise, and
 * a wrong type fails the cast. Picker selections write both the visible name state and the nested
 * formData, then clear the matching loading flag that FormActionHandler raised.
 */
package com.teldavia.kyc.screen.compose.componnent

import user.model.KycBottomSheetItem

internal class FormStateUpdater(
    private val kind: Int,
    private val state: PersonalInformationState,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // addressValid becomes true only for non-empty text that contains a character
                // outside the allowed class, so an empty string gives false.
                state.addressValid.value =
                    (value as String).isNotEmpty() && !Regex("^[\\x20-\\x7E\\t\\r\\n\u00e7\u00c7\u011f\u011e\u0131\u0130\u00f6\u00d6\u015f\u015e\u00fc\u00dc.,'\"\\\\\\-()!?:;]*$").matches(value)
                // The flag is set before the text is stored.
                state.addressLine.value = value
            }

            1 -> {
                val item = value as KycBottomSheetItem
                state.cityName.value = item.title
                // The city id is written to both city.id and cityId.
                state.formData.city.latinName = item.title
                state.formData.city.id = item.id
                state.formData.cityId = item.id
                state.citiesLoading.value = false
            }

            2 -> {
                val item = value as KycBottomSheetItem
                state.countryName.value = item.title
                state.countryId.intValue = item.id
                state.formData.city.province.country.id = item.id
                state.formData.city.province.country.latinName = item.title
                state.countriesLoading.value = false
            }

            3 -> {
                val item = value as KycBottomSheetItem
                state.provinceName.value = item.title
                state.provinceId.intValue = item.id
                state.formData.city.province.id = item.id
                state.formData.city.province.latinName = item.title
                // Choosing a province blanks the shown city name, while the city ids already in
                // formData stay as they were.
                state.cityName.value = ""
                state.provincesLoading.value = false
            }

            else -> {
                // Keeps digits only, so "34 000-1" becomes "340001".
                state.phoneDigits.value = (value as String).filter(Char::isDigit)
            }
        }
    }

}
