/*
 * Stores the typed first name and sets firstNameValid to true when the name is non-empty and holds
 * anything besides ASCII letters and whitespace, such as "Ann3".
 */
package com.teldavia.kyc.screen.compose.componnent

internal class PersonalInformationFirstNameChangeHandler(
    private val state: PersonalDetailsState,
) : (String) -> Unit {

    override fun invoke(input: String) {
        state.firstNameValid.value = input.isNotEmpty() && !Regex("^[a-zA-Z\\s]*$").matches(input)
        state.firstName.value = input
    }

}
