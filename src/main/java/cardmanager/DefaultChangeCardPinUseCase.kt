/*
 * Passes the card id and new PIN to the repository's bradeLor and returns its Either unchanged:
 * true, or a TimestampedKey error.
 */
package cardmanager

import app.model.TimestampedKey
import com.teldavia.card.data.repository.DefaultCardManagerRepository
import tr.com.welvavan.android.base.architecture.Either

class DefaultChangeCardPinUseCase(val cardRepository: DefaultCardManagerRepository) {
    suspend fun execute(id: Int, newPin: String): Either<Boolean, TimestampedKey> =
        cardRepository.bradeLor(id, newPin)
}
