package com.teldavia.kyc.screen.compose.componnent

import user.model.KycBottomSheetItem
import user.model.Occupation

/**
 * kind 0 sets the occupation, 1 the prefix, 2 the digits-only national id, and any other kind
 * sets lastName.
 */
internal class PersonalDetailsUpdater(
    private val kind: Int,
    private val state: PersonalDetailsState,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val item = value as KycBottomSheetItem
                with(state.formData) {
                    // The occupation keeps the item's id and title, and occupationId is set to
                    // the same id.
                    occupation = Occupation(id = item.id, title = item.title)
                    occupationId = item.id
                }
                state.selectedTitle.value = item.title
                state.phoneValid.value = false
            }

            1 -> {
                state.phonePrefix.value = value as String
            }

            2 -> {
                state.nationalId.value = (value as String).filter(Char::isDigit)
            }

            else -> {
                state.lastName.value = value as String
            }
        }
    }

}
