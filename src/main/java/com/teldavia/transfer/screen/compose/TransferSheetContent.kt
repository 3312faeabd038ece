/*
 * Makes the bottom-sheet list callable from a ColumnScope. The nullable entry lists and the title
 * pass through unchanged, and the sheet's clicks and dismissal are routed to the callbacks given
 * at construction.
 */
package com.teldavia.transfer.screen.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import bottomsheet.TransferBottomSheetListContent
import kotlin.enums.EnumEntries
import state.TransferMethod
import transfer.CountryCode

/**
 * Content of the transfer modal bottom sheet: shows the bottom-sheet list and
 * forwards item clicks and dismissal to the given callbacks.
 */
class TransferSheetContent(
    val transferMethods: EnumEntries<TransferMethod>?,
    val paymentTypes: EnumEntries<CountryCode>?,
    val title: String,
    val onTransferMethodClicked: (TransferMethod) -> Unit,
    val onPaymentTypeClicked: (CountryCode) -> Unit,
    val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Each lambda forwards its argument to the matching constructor callback, and null entry
        // lists reach the list composable as null.
        TransferBottomSheetListContent(
            transferMethods = transferMethods,
            paymentTypes = paymentTypes,
            title = title,
            transferMethodClicked = { method -> onTransferMethodClicked(method) },
            paymentTypesClicked = { country -> onPaymentTypeClicked(country) },
            onDismiss = { onDismiss() }
        )
    }
}
