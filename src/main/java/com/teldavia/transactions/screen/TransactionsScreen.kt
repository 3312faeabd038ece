/*
 * Shows the transactions tab: a toolbar, a scrollable row of filter chips and a pull-to-refresh
 * list of transaction rows, all drawn from a TransactionsScreenState collected from a StateFlow.
 * TransactionsScreen keeps the chosen filter locally and sends the first-page request.
 * TransactionsScreenContent renders the state and sends next-page requests, refreshes and back
 * presses through onEvent. Paging is by offset: each further request asks for PAGE_SIZE rows
 * starting at the number of rows already held, so it relies on the receiver appending pages in
 * order. TransactionRow draws one TransactionDto.
 */
package com.teldavia.transactions.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.transaction.TransactionDto
import com.teldavia.strings.R
import com.teldavia.transactions.screen.event.TransactionsScreenEvent
import com.teldavia.ui.compose.EmptyState
import com.teldavia.ui.compose.LoadingIndicator
import com.teldavia.ui.compose.SwipeRefresh
import com.teldavia.ui.compose.ToolBar
import com.teldavia.ui.compose.error.ErrorConfiguration
import com.teldavia.ui.compose.error.useErrorHandler
import com.teldavia.ui.compose.statusDisplay
import com.teldavia.ui.theme.LocalPadding
import com.teldavia.ui.theme.LocalTypography
import com.teldavia.ui.theme.paletteLocal
import kotlinx.coroutines.flow.StateFlow
import screenstate.TransactionsScreenState
import tr.com.welvavan.android.utils.extension.string.formatTurkishLira

/** Transactions asked for per page. */
private const val PAGE_SIZE = 10

/** The filter chips: the value sent ("All" sends no type) and its label. */
private val TRANSACTION_FILTERS = listOf(
    "All" to R.string.transaction_filter_all_text,
    "Deposit" to R.string.transaction_filter_deposit_text,
    "Withdraw" to R.string.transaction_filter_withdraw_text,
    "Refund" to R.string.transaction_filter_refund_text,
    "Reversal" to R.string.transaction_filter_reversal_text,
)

/**
 * The transactions tab: loads the first page of the chosen filter whenever the filter changes.
 */
@Composable
internal fun TransactionsScreen(
    modifier: Modifier,
    state: StateFlow<TransactionsScreenState>,
    onEvent: (TransactionsScreenEvent) -> Unit,
) {
    // Recomposes on every state the flow emits. The filter is not part of that state and lives
    // only in this composable.
    val uiState by state.collectAsState()
    // rememberSaveable keeps the chosen filter across configuration changes and saved-state
    // restore, starting at "All".
    var filter by rememberSaveable { mutableStateOf("All") }
    // Runs once on entering composition and again for each new filter value, always at offset 0.
    // Picking the chip that is already selected never reaches here, because the chip's onClick
    // skips it and the key would not change anyway.
    LaunchedEffect(filter) {
        onEvent(TransactionsScreenEvent.GetTransactions(PAGE_SIZE, 0, filter))
    }
    // The lambda only writes the local filter; the load itself comes from the effect above, not
    // from the content.
    TransactionsScreenContent(modifier, uiState, filter, { filter = it }, onEvent)
}

/**
 * Filter chips over the pull-to-refresh list; the next page is asked for once the last row shows,
 * while the last page came back non-empty.
 */
@Composable
internal fun TransactionsScreenContent(
    modifier: Modifier,
    state: TransactionsScreenState,
    filter: String,
    onFilter: (String) -> Unit,
    onEvent: (TransactionsScreenEvent) -> Unit,
) {
    // Runs on each composition while errorInfo is non-null, always with the generic error title.
    state.errorInfo?.let {
        useErrorHandler(it, ErrorConfiguration(title = stringResource(R.string.general_error)))
    }
    // Shared with the LazyColumn below, so the end check reads the layout of the list actually
    // shown.
    val listState = rememberLazyListState()
    // derivedStateOf recomputes from layout info but notifies readers only when the Boolean flips,
    // so scrolling does not recompose the screen every frame. Example: 10 rows laid out with index
    // 9 visible gives 9 >= 10 - 1, so true. While the spinner or empty branch is shown no list
    // items exist, last is null and the result is false.
    val atEnd by remember {
        derivedStateOf {
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
            // totalItemsCount counts the footer spinner while a later page loads, so then the last
            // data row alone is not the end.
            last != null && last >= listState.layoutInfo.totalItemsCount - 1
        }
    }
    // Keyed on both values, so a page that arrives while the end is still visible (size changes,
    // atEnd stays true) runs the check again; short pages keep loading until the screen fills or
    // hasMore turns false.
    LaunchedEffect(atEnd, state.transactions.size) {
        // hasMore turns false after an empty page, the two flags block a second request while one
        // is in flight, and the empty check leaves the first page to the filter effect. The offset
        // is the row count held: 20 rows asks for rows from offset 20.
        if (atEnd && state.hasMore && !state.isLoading && !state.isLoadingMore && state.transactions.isNotEmpty()) {
            onEvent(TransactionsScreenEvent.GetTransactions(PAGE_SIZE, state.transactions.size, filter))
        }
    }

    Column(modifier.background(paletteLocal.current.surfaceColor)) {
        // Back clicks become BackPressed, which the view model turns into navigateBack.
        ToolBar(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding(),
            title = stringResource(R.string.transaction_title),
            showBack = false,
            onBackClick = { onEvent(TransactionsScreenEvent.BackPressed) }
        )
        // horizontalScroll lets the five chips run past the screen width instead of being
        // squeezed.
        Row(
            Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = LocalPadding.current.medium),
            horizontalArrangement = Arrangement.spacedBy(LocalPadding.current.small)
        ) {
            // Tapping the selected chip is ignored, so it cannot start a load again.
            TRANSACTION_FILTERS.forEach { (value, label) ->
                FilterChip(
                    selected = value == filter,
                    onClick = { if (value != filter) onFilter(value) },
                    label = { Text(stringResource(label)) }
                )
            }
        }
        // A refresh restarts at offset 0 with the current filter; the indicator follows
        // isRefreshing, which the view model sets and later clears.
        SwipeRefresh(
            isRefreshing = state.isRefreshing,
            onRefresh = { onEvent(TransactionsScreenEvent.Refresh(PAGE_SIZE, 0, filter)) }
        ) {
            // Order matters: isLoading wins over the row count, and the empty message shows only
            // once loading is over. A refresh leaves isLoading false, so the rows already held
            // stay visible under the pull indicator.
            when {
                state.isLoading -> Box(Modifier.fillMaxSize(), Alignment.Center) { LoadingIndicator() }

                // Also reached when a first page fails, since the view model cleared the rows
                // before asking.
                state.transactions.isEmpty() -> Box(Modifier.fillMaxSize(), Alignment.Center) {
                    EmptyState(Modifier.fillMaxWidth(), stringResource(R.string.transaction_no_transaction_found))
                }

                else -> LazyColumn(Modifier.fillMaxSize(), listState) {
                    // Rows have no key, so items are matched by position.
                    itemsIndexed(state.transactions) { _, transaction ->
                        TransactionRow(transaction)
                    }
                    // This trailing item adds one to totalItemsCount while a later page loads,
                    // which moves the end point computed above past the last data row.
                    if (state.isLoadingMore) {
                        item {
                            Box(Modifier.fillMaxWidth().padding(LocalPadding.current.small), Alignment.Center) {
                                LoadingIndicator(Modifier.size(24.dp))
                            }
                        }
                    }
                }
            }
        }
    }
}

/** One transaction: description and date on the left, amount and status on the right. */
@Composable
internal fun TransactionRow(transaction: TransactionDto) {
    // status supplies the icon, tint and text drawn under the amount.
    val status = statusDisplay(transaction.publicStatus)
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalPadding.current.medium, vertical = LocalPadding.current.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this column all the width the amount column leaves, so a long
        // description is cut with an ellipsis instead of pushing the amount off screen.
        Column(Modifier.weight(1f)) {
            Text(
                text = transaction.description,
                style = LocalTypography.current.medium.body,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // createdAt is shown as the raw string, with no date formatting.
            Text(
                text = transaction.createdAt,
                style = LocalTypography.current.small.body,
                color = Color.Gray,
                maxLines = 1,
            )
        }
        Spacer(Modifier.width(LocalPadding.current.small))
        Column(horizontalAlignment = Alignment.End) {
            // Negative amounts use the error colour; zero and positive amounts use the success
            // colour.
            Text(
                text = transaction.amount.formatTurkishLira(),
                style = LocalTypography.current.medium.body,
                fontWeight = FontWeight.Medium,
                color = if (transaction.amount < 0) paletteLocal.current.errorColor else paletteLocal.current.successColor,
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon has no content description; the status text beside it carries the
                // meaning.
                Icon(status.icon, contentDescription = null, tint = status.color, modifier = Modifier.size(14.dp))
                Text(text = status.text, style = LocalTypography.current.small.body, color = status.color)
            }
        }
    }
}

/**
 * Preview of the content with a default state and the "All" filter; every event is dropped.
 */
@Preview
@Composable
fun screenContent() {
    val state = TransactionsScreenState()
    TransactionsScreenContent(Modifier, state, "All", {}) {

    }
}
