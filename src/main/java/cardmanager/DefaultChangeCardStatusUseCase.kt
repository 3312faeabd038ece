/*
 * Sends the card id and wanted status to the repository's changeStatusCard and returns its Either
 * as is: UserCards, or a TimestampedKey error.
 */
package cardmanager

import app.card.dto.CardStatus
import app.card.dto.UserCards
import app.model.TimestampedKey
import com.teldavia.card.data.repository.DefaultCardManagerRepository
import tr.com.welvavan.android.base.architecture.Either

class DefaultChangeCardStatusUseCase(val repository: DefaultCardManagerRepository) {
    suspend fun execute(id: Int, status: CardStatus): Either<UserCards, TimestampedKey> =
        repository.changeStatusCard(id, status)
}
