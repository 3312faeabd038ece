/*
 * Packs up to four captured values and a case number into one two-argument function object, so one
 * class can stand in for several lambdas. Each constructor fills arg1 to arg4 in a fixed slot
 * order and sets caseId, and invoke later casts the slots back to the types that case expects.
 * Cases 0, 1, 3 and the fallback treat the call arguments as a Composer and an Int and re-run a
 * composable with that composer. Case 2 treats them as a cell index and that cell's new text.
 */
package com.teldavia.android.presentation.splash

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.media3.common.util.ContentWithActions
import com.teldavia.cards.screen.mycards.renderCardPager
import host.SplashHost
import kotlinx.coroutines.flow.StateFlow

/**
 * Two-argument callback whose work is selected by [caseId]: re-running one of several
 * composables with the given composer, or handling input into one cell of a six-digit code.
 */
class SplashComposeWrapper private constructor(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val caseId: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Always returns Unit. If the arguments or slots are not the types the stored caseId expects,
     * the casts throw ClassCastException.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                val modifier = arg1 as Modifier
                val uiState = arg2 as StateFlow<*>
                val notifyUiEvent = arg3 as (Any?) -> Any?
                val onFirstActionClick = arg4 as () -> Any?
                val composer = p1 as Composer
                // The Int is only type-checked. The changed flags handed to the composable come
                // from updateChangedFlags applied to a constant.
                p2 as Int
                SplashScreen(
                    modifier,
                    uiState,
                    notifyUiEvent,
                    onFirstActionClick,
                    composer,
                    updateChangedFlags(1),
                )
            }

            1 -> {
                val cards = arg1 as List<*>
                val content = arg2 as (Any?) -> Any?
                val selectedCardSerialId = arg3 as (Any?) -> Any?
                val onFirstActionClick = arg4 as () -> Any?
                val composer = p1 as Composer
                p2 as Int
                renderCardPager(
                    cards,
                    content,
                    selectedCardSerialId,
                    onFirstActionClick,
                    composer,
                    updateChangedFlags(49),
                )
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val digits = arg1 as Array<String>
                val focusManager = arg2 as FocusManager
                @Suppress("UNCHECKED_CAST")
                val focusRequesters = arg3 as List<FocusRequester>
                @Suppress("UNCHECKED_CAST")
                val otpFilled = arg4 as MutableState<Boolean>
                // Index of the edited cell. It must lie within digits, and below 5 there must also
                // be a requester at it + 1, or the array or list access throws.
                val it = p1 as Int
                val value = p2 as String
                digits[it] = value
                // Counts characters across all cells. With six one-character cells 1, 2, 3, 4, 5,
                // 6 the joined text is 123456, length 6, so otpFilled becomes true. Emptying any
                // cell drops it back to false.
                otpFilled.value = digits.joinToString("").length == 6
                // An empty value, such as a deletion, updates the state but leaves focus where it
                // is.
                if (value.isNotEmpty()) {
                    // The last cell releases focus; any other cell moves focus to the next one.
                    if (it == 5) {
                        // Passing true forces focus to be cleared even if the focused element
                        // would keep it.
                        focusManager.clearFocus(true)
                    } else {
                        focusRequesters[it + 1].requestFocus()
                    }
                }
                return Unit
            }

            3 -> {
                val modifier = arg1 as Modifier
                val notifyUiEvent = arg3 as (Any?) -> Any?
                val onFirstActionClick = arg4 as () -> Any?
                val onSecondActionClick = arg2 as () -> Any?
                val composer = p1 as Composer
                p2 as Int
                // Reads onSecondActionClick from arg2 and notifyUiEvent from arg3, matching the
                // slot order the caseId 3 constructor uses.
                SplashHost(
                    modifier,
                    notifyUiEvent,
                    onFirstActionClick,
                    onSecondActionClick,
                    composer,
                    updateChangedFlags(3463),
                )
            }

            else -> {
                // Reached for caseId 4 and for any number not handled above. Here arg3 holds
                // onSecondActionClick, as the caseId 4 constructor stores it.
                val modifier = arg1 as Modifier
                val content = arg2 as (Any?) -> Any?
                val onFirstActionClick = arg4 as () -> Any?
                val onSecondActionClick = arg3 as () -> Any?
                val composer = p1 as Composer
                p2 as Int
                ContentWithActions(
                    modifier,
                    content,
                    onFirstActionClick,
                    onSecondActionClick,
                    composer,
                    updateChangedFlags(224695),
                )
            }
        }
        return Unit
    }

    constructor(
        modifier: Modifier,
        notifyUiEvent: (Any?) -> Any?,
        onFirstActionClick: () -> Any?,
        onSecondActionClick: () -> Any?,
        changed: Int,
    ) : this(
        arg1 = modifier,
        arg2 = onSecondActionClick,
        arg3 = notifyUiEvent,
        arg4 = onFirstActionClick,
        caseId = 3,
    )

    constructor(
        modifier: Modifier,
        content: (Any?) -> Any?,
        onFirstActionClick: () -> Any?,
        onSecondActionClick: () -> Any?,
        changed: Int,
    ) : this(
        arg1 = modifier,
        arg2 = content,
        arg3 = onSecondActionClick,
        arg4 = onFirstActionClick,
        caseId = 4,
    )

    /**
     * Form for callers that supply caseId themselves. Case 0 expects a Modifier and a StateFlow in
     * the first two slots, and case 1 expects a card list and a content callback.
     */
    constructor(
        first: Any?,
        second: Any?,
        callback: (Any?) -> Any?,
        action: () -> Any?,
        changed: Int,
        caseId: Int,
    ) : this(
        arg1 = first,
        arg2 = second,
        arg3 = callback,
        arg4 = action,
        caseId = caseId,
    )

    /**
     * Builds the code-entry handler for case 2. The caller keeps the same digits array and
     * otpFilled state, so it sees every write that invoke makes.
     */
    constructor(
        digits: Array<String>,
        focusManager: FocusManager,
        focusRequesters: List<FocusRequester>,
        otpFilled: MutableState<Boolean>,
    ) : this(
        arg1 = digits,
        arg2 = focusManager,
        arg3 = focusRequesters,
        arg4 = otpFilled,
        caseId = 2,
    )
}
