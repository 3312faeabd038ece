/*
 * Asks the repository for one card's balance by id; the UserCards or TimestampedKey error it
 * returns is passed through unchanged.
 */
package cardmanager

import app.card.dto.UserCards
import app.model.TimestampedKey
import com.teldavia.card.data.repository.DefaultCardManagerRepository
import tr.com.welvavan.android.base.architecture.Either

class DefaultGetCardBalanceUseCase(val repository: DefaultCardManagerRepository) {
    suspend fun execute(id: Int): Either<UserCards, TimestampedKey> = repository.getCardBalance(id)
}
