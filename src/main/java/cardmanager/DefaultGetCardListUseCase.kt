/*
 * Fetches the card list from the repository and returns its UserCards or TimestampedKey error
 * without changing either.
 */
package cardmanager

import app.card.dto.UserCards
import app.model.TimestampedKey
import com.teldavia.card.data.repository.DefaultCardManagerRepository
import tr.com.welvavan.android.base.architecture.Either

class DefaultGetCardListUseCase(val repository: DefaultCardManagerRepository) {
    suspend fun execute(): Either<UserCards, TimestampedKey> = repository.getCardList()
}
