package com.teldavia.registration.screen.compose.componnet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import app.ui.changepassword.PassCodeMode

/**
 * Drives six digit fields at indexes 0 to 5, so digits and focusRequesters need at least six
 * entries each.
 */
class PinCodeChangeHandler(
    val digits: Array<String>,
    val focusManager: FocusManager,
    val passCodeMode: PassCodeMode,
    val expectedCode: String,
    val focusRequesters: ArrayList<FocusRequester>,
    val verifiedState: MutableState<Boolean>,
    val mismatchState: MutableState<Boolean>
) : (Int, String) -> Unit {
    override fun invoke(index: Int, newValue: String) {
        digits[index] = newValue
        // An emptied field updates the stored digit but leaves focus, verifiedState and
        // mismatchState as they were.
        if (newValue.length > 0) {
            when (passCodeMode) {
                // The comparison runs on every typed digit, so mismatchState is true while the
                // code is still partly entered.
                PassCodeMode.REPEAT_NEW_PASS_CODE -> {
                    // Handle repeat pass code mode
                    if (index == 5) {
                        // If user completed all digits, hide keyboard
                        focusManager.clearFocus(true)

                        // Compare with the expected code; on mismatch focus the first digit
                        if (digits.joinToString("") == expectedCode) {
                            setValidState(verifiedState, true)
                            mismatchState.value = false
                        } else {
                            mismatchState.value = true
                            setValidState(verifiedState, false)
                            // Focus the first digit
                            focusRequesters[0].requestFocus()
                        }
                    } else {
                        // Not on last digit yet: verify in real-time
                        if (digits.joinToString("") == expectedCode) {
                            setValidState(verifiedState, true)
                            mismatchState.value = false
                        } else {
                            mismatchState.value = true
                            setValidState(verifiedState, false)
                        }
                        // Advance focus to next digit
                        focusRequesters[index + 1].requestFocus()
                    }
                }
                else -> {
                    // Other modes: only check completeness
                    if (index == 5) {
                        // If user completed all digits, hide keyboard
                        focusManager.clearFocus(true)

                        // Valid once all 6 digits are filled
                        val allDigits = digits.joinToString("")
                        // Example: digits "1","2","","4","5","6" join to "12456", length 5, so the
                        // state stays invalid.
                        if (allDigits.length == 6) {
                            setValidState(verifiedState, true)
                        } else {
                            setValidState(verifiedState, false)
                        }
                    } else {
                        // Not on last digit yet: check completeness
                        val allDigits = digits.joinToString("")
                        if (allDigits.length == 6) {
                            setValidState(verifiedState, true)
                        } else {
                            setValidState(verifiedState, false)
                        }
                        // Advance focus to next digit
                        focusRequesters[index + 1].requestFocus()
                    }
                }
            }
        }
    }
}
