/*
 * Builds the transfer form's choice sheet in three layers: SelectionBottomSheet opens the modal
 * sheet and invokes a TransferSheetContent inside it, TransferBottomSheetListContent only adds
 * full width, and BottomSheetList lays out the title row and the lazy list. Every click and the
 * close button go straight back to the caller's callbacks; none of these functions keeps state or
 * closes the sheet itself. EnumEntries is a List, so the enum entries a caller holds fit the List
 * parameters of the lower layers.
 */
package bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.teldavia.strings.R
import com.teldavia.transfer.screen.compose.ItemsByIndex
import com.teldavia.transfer.screen.compose.NullItemContentType
import com.teldavia.transfer.screen.compose.PaymentTypeItemContent
import com.teldavia.transfer.screen.compose.TransferMethodItemContent
import com.teldavia.transfer.screen.compose.TransferSheetContent
import kotlin.enums.EnumEntries
import state.TransferMethod
import transfer.CountryCode

/**
 * The transfer form's choice sheet: a modal bottom sheet listing either the transfer methods or
 * the payment types (the other list is null). A click passes the entry to its callback; the
 * caller closes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectionBottomSheet(
    modifier: Modifier,
    transferMethods: EnumEntries<TransferMethod>?,
    paymentTypes: EnumEntries<CountryCode>?,
    title: String,
    onTransferMethodSelected: (TransferMethod) -> Unit,
    onPaymentTypeSelected: (CountryCode) -> Unit,
    onDismiss: () -> Unit,
) {
    // All six arguments go into the content object, which is then invoked inside the sheet with
    // the sheet's ColumnScope as its receiver.
    val content = TransferSheetContent(
        transferMethods, paymentTypes, title, onTransferMethodSelected, onPaymentTypeSelected, onDismiss
    )
    // The sheet opens at full height with the default drag handle, and a swipe down or outside tap
    // passes onDismiss through unwrapped.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        // this is the ColumnScope that ModalBottomSheet gives its content.
        content(this)
    }
}

/** The sheet's list at full width. */
@Composable
fun TransferBottomSheetListContent(
    transferMethods: List<TransferMethod>?,
    paymentTypes: List<CountryCode>?,
    title: String,
    transferMethodClicked: (TransferMethod) -> Unit,
    paymentTypesClicked: (CountryCode) -> Unit,
    onDismiss: () -> Unit,
) {
    // Only fixes the modifier to full width; every other argument goes to BottomSheetList in the
    // same order.
    BottomSheetList(
        Modifier.fillMaxWidth(), transferMethods, paymentTypes, title, transferMethodClicked,
        paymentTypesClicked, onDismiss
    )
}

/**
 * The title with a close button, then one row per transfer method (its name) or per payment type
 * (its displayName).
 */
@Composable
fun BottomSheetList(
    modifier: Modifier,
    transferMethods: List<TransferMethod>?,
    paymentTypes: List<CountryCode>?,
    title: String,
    transferMethodClicked: (TransferMethod) -> Unit,
    paymentTypesClicked: (CountryCode) -> Unit,
    onDismiss: () -> Unit,
) {
    // 16 dp at the sides and 8 dp above and below frame both the title row and the list.
    Column(modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets the title take all the width the close button leaves, which pushes
            // the button to the row's end.
            Text(text = title, modifier = Modifier.weight(1f), fontWeight = FontWeight.Bold)
            // The close button calls the same onDismiss as swiping the sheet away, so the caller
            // handles both the same way.
            IconButton(onClick = onDismiss) {
                Icon(
                    painter = painterResource(com.teldavia.ui.R.drawable.ic_close),
                    contentDescription = stringResource(R.string.general_close)
                )
            }
        }
        // Rows are 8 dp apart with 16 dp below the last one. If both lists are given, methods come
        // first and payment types after; if both are null the list is empty.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            if (transferMethods != null) {
                // The row content is built once per list and then invoked for every index with the
                // lazy item scope; count is the list size, so an empty list draws no rows.
                val rows = TransferMethodItemContent(transferMethods, transferMethodClicked)
                items(
                    count = transferMethods.size,
                    contentType = ItemsByIndex(NullItemContentType, transferMethods),
                    itemContent = { index -> rows(this, index) }
                )
            }
            if (paymentTypes != null) {
                // Payment types get their own row content and clicks go to paymentTypesClicked,
                // kept apart from transferMethodClicked.
                val rows = PaymentTypeItemContent(paymentTypes, paymentTypesClicked)
                items(
                    count = paymentTypes.size,
                    contentType = ItemsByIndex(NullItemContentType, paymentTypes),
                    itemContent = { index -> rows(this, index) }
                )
            }
        }
    }
}
