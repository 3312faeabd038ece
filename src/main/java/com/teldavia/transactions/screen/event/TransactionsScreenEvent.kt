/*
 * Events for a transactions screen: fetching or refreshing a page by limit, offset and filter
 * text, or going back.
 */
package com.teldavia.transactions.screen.event

sealed interface TransactionsScreenEvent {
    data class GetTransactions(
        val limit: Int, val offset: Int, val filter: String
    ) : TransactionsScreenEvent

    data class Refresh(
        val limit: Int, val offset: Int, val filter: String
    ) : TransactionsScreenEvent

    data object BackPressed : TransactionsScreenEvent
}
