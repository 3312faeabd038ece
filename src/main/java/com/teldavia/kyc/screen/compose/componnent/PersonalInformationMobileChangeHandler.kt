/*
 * Checks the prefix plus the typed part against phoneRegex and stores only the typed part in
 * fullPhone; mobileValid is true when the input is non-empty and the combination fails, for
 * example "+90" with "12".
 */
package com.teldavia.kyc.screen.compose.componnent

internal class PersonalInformationMobileChangeHandler(
    private val state: PersonalDetailsState,
) : (String) -> Unit {

    override fun invoke(input: String) {
        state.mobileValid.value = input.isNotEmpty() && !state.phoneRegex.matches(state.phonePrefix.value + input)
        state.fullPhone.value = input
    }

}
