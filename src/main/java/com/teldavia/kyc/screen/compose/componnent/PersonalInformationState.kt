/*
 * Holds Compose state for the address step, seeded from uiState.userProfile.address, which is the
 * same object that FormStateUpdater and FormActionHandler write back into. Names and ids are kept
 * as separate states, and every flag starts false.
 */
package com.teldavia.kyc.screen.compose.componnent

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.kyc.KycScreenUiState

internal class PersonalInformationState(
    uiState: KycScreenUiState,
) {

    val formData = uiState.userProfile.address

    val countryName = mutableStateOf(formData.city.province.country.latinName)
    val provinceName = mutableStateOf(formData.city.province.latinName)
    val cityName = mutableStateOf(formData.city.latinName)
    /**
     * phoneDigits starts from postalCode and is written back to it.
     */
    val phoneDigits = mutableStateOf(formData.postalCode)
    val addressLine = mutableStateOf(formData.address)
    /**
     * The ids use int state, so they are read and written through intValue.
     */
    val countryId = mutableIntStateOf(formData.city.province.country.id)
    val provinceId = mutableIntStateOf(formData.city.province.id)
    val addressValid = mutableStateOf(false)
    val countriesLoading = mutableStateOf(false)
    val provincesLoading = mutableStateOf(false)
    val citiesLoading = mutableStateOf(false)
    val phoneValid = mutableStateOf(false)

}
