/*
 * Wraps sheet parameters in a three-argument function object that renders either an error sheet or
 * a card status sheet when invoked. The constructor captures all inputs, and invoke picks the body
 * from variant.
 */
package app.kyc.sheet

import androidx.compose.ui.Modifier
import app.card.dto.CardStatus
import app.model.ErrorInfo

class ModalSheetContent(
    private val modifier: Modifier,
    private val skipPartiallyExpanded: Boolean,
    private val state: Any,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val variant: Int,
): (Any?, Any?, Any?) -> Any? {
    /**
     * The three arguments are never read, and the call always returns Unit.
     */
    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // variant picks the sheet body: 0 shows the error sheet, anything else the card status sheet
        when(variant) {
            0 -> {
                // Here state must be an ErrorInfo, or the cast throws ClassCastException.
                ModalSheet(
                    modifier = modifier,
                    skipPartiallyExpanded = skipPartiallyExpanded,
                    false,
                    errorInfo = state as ErrorInfo,
                    { onDismiss() },
                    { onConfirm() },
                )
            }

            else -> {
                // Any nonzero variant needs state to be a CardStatus for this cast to succeed.
                CardStatusSheet(
                    modifier = modifier,
                    skipPartiallyExpanded = skipPartiallyExpanded,
                    state = state as CardStatus,
                    onDismiss = { onDismiss() },
                    onConfirm = { onConfirm() },
                )
            }
        }

        return Unit
    }
}
