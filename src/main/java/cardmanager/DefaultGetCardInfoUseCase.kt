/*
 * Asks the repository for one card's info by id; success carries no value (Unit), and failure is a
 * TimestampedKey error.
 */
package cardmanager

import app.model.TimestampedKey
import com.teldavia.card.data.repository.DefaultCardManagerRepository
import tr.com.welvavan.android.base.architecture.Either

class DefaultGetCardInfoUseCase(val repository: DefaultCardManagerRepository) {
    suspend fun execute(id: Int): Either<Unit, TimestampedKey> = repository.getCardInfo(id)
}
