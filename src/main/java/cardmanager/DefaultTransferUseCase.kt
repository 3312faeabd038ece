/*
 * Hands a TransferDto to the repository's transfer call and returns its answer as is: a
 * TransferResultDto, or a TimestampedKey error.
 */
package cardmanager

import app.model.TimestampedKey
import com.teldavia.card.data.repository.DefaultCardManagerRepository
import tr.com.welvavan.android.base.architecture.Either
import transfer.TransferDto
import transfer.TransferResultDto

class DefaultTransferUseCase(val repository: DefaultCardManagerRepository) {
    suspend fun execute(transferDto: TransferDto): Either<TransferResultDto, TimestampedKey> =
        repository.transfer(transferDto)
}
