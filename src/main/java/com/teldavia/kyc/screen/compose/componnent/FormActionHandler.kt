/*
 * Runs one of six no-argument actions for the address step, chosen by kind, reading
 * PersonalInformationState and reporting through onEvent. Kinds 3 and 4 and the fallback raise a
 * loading flag before asking for countries, provinces or cities. FormStateUpdater clears those
 * flags when an item is chosen.
 */
package com.teldavia.kyc.screen.compose.componnent

import com.teldavia.kyc.model.VerificationStep
import com.teldavia.kyc.screen.event.KycScreenEvent

internal class FormActionHandler(
    private val kind: Int,
    private val state: PersonalInformationState,
    private val onEvent: (Any) -> Unit,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // Copies the edited text into the shared address object before the NextStep event
                // is sent, so the values are in place when it goes out; phoneDigits is stored as
                // postalCode.
                with(state.formData) {
                    address = state.addressLine.value
                    postalCode = state.phoneDigits.value
                }
                onEvent(KycScreenEvent.NextStep(VerificationStep.VerifyIdentity))
            }

            // Unlike kind 4, this requests provinces with no name check and no loading flag.
            1 -> {
                onEvent(KycScreenEvent.GetProvince(state.countryId.intValue))
            }

            2 -> {
                onEvent(KycScreenEvent.GetCity(state.provinceId.intValue))
            }

            3 -> {
                state.countriesLoading.value = true
                onEvent(KycScreenEvent.GetCountries)
            }

            4 -> {
                // Nothing is requested until a country name is set; an empty name skips the load
                // and leaves provincesLoading unchanged.
                if (state.countryName.value.isNotEmpty()) {
                    state.provincesLoading.value = true
                    onEvent(KycScreenEvent.GetProvince(state.countryId.intValue))
                }
            }

            else -> {
                // The same guard applies to cities, which load only once a province name is set.
                if (state.provinceName.value.isNotEmpty()) {
                    state.citiesLoading.value = true
                    onEvent(KycScreenEvent.GetCity(state.provinceId.intValue))
                }
            }
        }
    }

}
