/*
 * Defines private composable pieces for a transfer bottom sheet: a close icon, a drag handle and a
 * list of all CountryCode entries titled with the payment type string. The list's three callbacks
 * are no-op functions, so selections in it change nothing.
 */
package com.teldavia.transfer.screen.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import state.TransferMethod
import com.teldavia.strings.R
import transfer.CountryCode

import bottomsheet.BottomSheetList

@Composable
private fun closeIconContent() {
    return Icon(
        painter = painterResource(com.teldavia.ui.R.drawable.ic_close),
        contentDescription = stringResource(R.string.general_close)
    )
}

@Composable
private fun bottomSheetListContent() {
    // Arguments are positional: modifier, a null slot, the items, the title text, then the method,
    // country and action callbacks.
    return BottomSheetList(
        Modifier.fillMaxWidth(),
        null,
        CountryCode.entries,
        stringResource(R.string.transfer_payment_type),
        ::ignoreEventCallback,
        ::ignoreTransferCallback,
        ::ignoreAction,
    )
}

/**
 * Empty bodies mean method, country and action events from the list are discarded.
 */
private fun ignoreEventCallback(action: TransferMethod) {
}

private fun ignoreTransferCallback(country: CountryCode) {
}

private fun ignoreAction() {
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun dragHandleContent() {
    // Uses the Material 3 default handle, which needs the experimental API opt-in.
    return BottomSheetDefaults.DragHandle()
}
