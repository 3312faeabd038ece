/*
 * Pages through transactions: limit, offset and a nullable transactionType go straight to the
 * repository, and its list or TimestampedKey error is returned unchanged.
 */
package cardmanager

import app.model.TimestampedKey
import app.transaction.TransactionDto
import com.teldavia.card.data.repository.DefaultCardManagerRepository
import tr.com.welvavan.android.base.architecture.Either

class DefaultGetTransactionsListUseCase(val repository: DefaultCardManagerRepository) {
    suspend fun execute(limit: Int, offset: Int, transactionType: String?): Either<List<TransactionDto>, TimestampedKey> =
        repository.getTransactionsList(limit, offset, transactionType)
}
