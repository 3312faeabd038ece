package screenstate

import app.model.ErrorInfo
import app.model.ObjectWrapper
import app.transaction.TransactionDto

/**
 * The transactions screen's state: the pages loaded so far and the loading flags. hasMore stays
 * true until a page comes back empty.
 */
data class TransactionsScreenState(
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val isRefreshing: Boolean = false,
    val hasMore: Boolean = true,
    val transactions: List<TransactionDto> = emptyList(),
    val errorInfo: ObjectWrapper<ErrorInfo>? = null,
)
