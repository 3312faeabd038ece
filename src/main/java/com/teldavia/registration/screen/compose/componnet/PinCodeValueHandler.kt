/*
 * Handles each value typed into one of six code fields by storing it, then checking completeness
 * or, in repeatMode, comparing the joined digits with expectedCode. Empty values are stored with
 * no checks or focus change. The last field hides the keyboard, and the other fields advance
 * focus.
 */
package com.teldavia.registration.screen.compose.componnet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester

class PinCodeValueHandler(
    val digits: Array<String>,
    val focusManager: FocusManager,
    val repeatMode: Boolean,
    val expectedCode: String,
    val focusRequesters: ArrayList<FocusRequester>,
    val completeState: MutableState<Boolean>,
    val mismatchState: MutableState<Boolean>
) : (Int, String) -> Unit {
    override fun invoke(index: Int, value: String) {
        digits[index] = value
        if (value.length > 0) {
            if (index == 5) {
                // last field: hide keyboard
                focusManager.clearFocus(true)

                if (repeatMode) {
                    // compare with the expected code
                    if (digits.joinToString("") == expectedCode) {
                        setCompleteState(completeState, true)
                        mismatchState.value = false
                    } else {
                        mismatchState.value = true
                        setCompleteState(completeState, false)
                        focusRequesters[0].requestFocus()
                    }
                } else {
                    // otherwise only check completeness
                    setCompleteState(completeState, digits.joinToString("").length == 6)
                }
            } else {
                // non-last field: check complete + advance
                if (repeatMode) {
                    // This check also runs on earlier fields, so mismatchState stays true while
                    // the code is still partial.
                    if (digits.joinToString("") == expectedCode) {
                        setCompleteState(completeState, true)
                        mismatchState.value = false
                    } else {
                        mismatchState.value = true
                        setCompleteState(completeState, false)
                    }
                } else {
                    setCompleteState(completeState, digits.joinToString("").length == 6)
                }
                // Indexes 0 to 4 advance to the next requester, so six requesters are needed.
                focusRequesters[index + 1].requestFocus()
            }
        }
    }
}
