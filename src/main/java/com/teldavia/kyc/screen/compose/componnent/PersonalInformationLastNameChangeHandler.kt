/*
 * Stores the typed last name and sets lastNameValid to true when the name is non-empty and holds
 * anything besides ASCII letters and whitespace.
 */
package com.teldavia.kyc.screen.compose.componnent

internal class PersonalInformationLastNameChangeHandler(
    private val state: PersonalDetailsState,
) : (String) -> Unit {

    override fun invoke(input: String) {
        state.lastNameValid.value = input.isNotEmpty() && !Regex("^[a-zA-Z\\s]*$").matches(input)
        state.lastName.value = input
    }

}
