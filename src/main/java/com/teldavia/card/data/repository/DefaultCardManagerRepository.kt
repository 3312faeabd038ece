/*
 * Wraps the remote card data source, turning its Either results into app DTOs and passing each
 * Either.Error payload through unchanged. getCardList stores the fetched CardsEntity in
 * cachedCards. changeStatusCard and getCardBalance build their UserCards from that cache, so a
 * successful getCardList must come first. The other methods call the data source without touching
 * the cache.
 */
package com.teldavia.card.data.repository

import app.card.dto.CardDto
import app.card.dto.CardStatus
import app.card.dto.UserCards
import app.transaction.TransactionDto
import app.transaction.TransactionStatus
import com.teldavia.card.data.datasource.remote.DefaultCardManagerRemoteDataSource
import com.teldavia.card.data.datasource.remote.entity.CardsEntity
import com.teldavia.card.data.datasource.remote.entity.transfer.TransferEntity
import app.model.TimestampedKey
import tr.com.welvavan.android.base.architecture.Either
import transfer.TransferDto
import transfer.TransferResultDto
import transfer.TransferStatus
import java.util.concurrent.atomic.AtomicReference

class DefaultCardManagerRepository(
    private val cardManagerRemoteDataSource: DefaultCardManagerRemoteDataSource
) {
    // Card list from the last successful getCardList call
    private val cachedCards: AtomicReference<CardsEntity> = AtomicReference()

    /**
     * Forwards id and newPin to the data source's bradeLor and drops the response data, so callers
     * learn the outcome only from the Either case.
     */
    suspend fun bradeLor(
        id: Int,
        newPin: String
    ): Either<Boolean, TimestampedKey> {
        return when (val result = cardManagerRemoteDataSource.bradeLor(id, newPin)) {
            is Either.Success -> {
                Either.Success(true)
            }
            is Either.Error -> {
                Either.Error(result.error)
            }
        }
    }

    suspend fun changeStatusCard(
        id: Int,
        status: CardStatus
    ): Either<UserCards, TimestampedKey> {
        // The cache snapshot is taken before the remote call and must already hold a successful
        // getCardList result.
        val cachedCards = cachedCards.get()
        return when (val result = cardManagerRemoteDataSource.changeStatusCard(id, status)) {
            is Either.Success -> {
                // Edits the cached entities in place, so the new status also shows in later
                // results built from the cache. A cached list without this id is left unchanged.
                cachedCards.cards.forEach {
                    if (it.id == id) {
                        it.cardStatus = result.data.newStatus
                    }
                }
                // Returns the whole cached list, not just the changed card.
                Either.Success(cachedCards.run { toUserCards() })
            }
            is Either.Error -> {
                Either.Error(result.error)
            }
        }
    }

    suspend fun getCardBalance(
        id: Int
    ): Either<UserCards, TimestampedKey> {
        val cached = cachedCards.get()
        // toUserCards builds new CardDto objects on each call, so the balance set below lives only
        // in this returned copy and is not kept in the cache.
        val res = cached.run { toUserCards() }
        return when (val result = cardManagerRemoteDataSource.getCardBalance(id)) {
            is Either.Success -> {
                // first throws NoSuchElementException when no cached card has this id.
                res.cards.first { it.id == id }.balance = result.data.free
                Either.Success(res)
            }
            is Either.Error -> {
                Either.Error(result.error)
            }
        }
    }

    suspend fun getCardInfo(
        id: Int
    ): Either<Unit, TimestampedKey> {
        return when (val result = cardManagerRemoteDataSource.getCardInfo(id)) {
            is Either.Success -> {
                // Only the success of the call is reported; the card info itself is discarded.
                Either.Success(Unit)
            }
            is Either.Error -> {
                Either.Error(result.error)
            }
        }
    }

    suspend fun getCardList(): Either<UserCards, TimestampedKey> {
        return when (val result = cardManagerRemoteDataSource.getCardList()) {
            is Either.Success -> {
                // Replaces the whole cache, including limit, offset and totalCount, which later
                // cache-based results repeat unchanged.
                cachedCards.set(result.data)
                Either.Success(result.data.run { toUserCards() })
            }
            is Either.Error -> {
                Either.Error(result.error)
            }
        }
    }

    suspend fun getTransactionsList(
        limit: Int,
        offset: Int,
        transactionType: String?
    ): Either<List<TransactionDto>, TimestampedKey> {
        return when (val result =
            cardManagerRemoteDataSource.getTransactionsList(limit, offset, transactionType)) {
            is Either.Success -> {
                // Null rows are dropped before mapping. Status matching compares enum names with
                // the upper-cased publicStatus, so "in_progress" matches IN_PROGRESS.
                val res = result.data.filterNotNull().map {
                    TransactionDto(
                        it.amount,
                        it.createdAt,
                        it.description,
                        it.fee,
                        // An unknown status keeps its row (paging counts rows) and shows as in progress.
                        TransactionStatus.values().firstOrNull { s -> s.name == it.publicStatus.uppercase() }
                            ?: TransactionStatus.IN_PROGRESS,
                        it.txType,
                        it.source,
                        it.balance
                    )
                }
                Either.Success(res)
            }
            is Either.Error -> {
                Either.Error(result.error)
            }
        }
    }

    suspend fun transfer(transferDto: TransferDto): Either<TransferResultDto, TimestampedKey> {
        return when (
            val result =
                cardManagerRemoteDataSource.transfer(
                    transferDto.run {
                        // The amount is sent multiplied by 100, so 12 becomes 1200, and the reason
                        // enum's name is sent in lower case.
                        TransferEntity(
                            amount = amount * 100,
                            description = description,
                            reason = reason.name.lowercase(),
                            destinationProfileId = destinationProfileId,
                            saveContact = saveContact
                        )
                    }
                )
        ) {
            is Either.Success -> {
                // The response amount is passed through as received, not divided back by 100.
                val res = result.data.run {
                    TransferResultDto(
                        message = message,
                        status = status.parseToTransferStatus(),
                        amount = amount,
                        createdAt = createdAt,
                        reason = reason,
                        refId = refId,
                        description = description
                    )
                }
                Either.Success(res)
            }
            is Either.Error -> Either.Error(result.error)
        }
    }

    /**
     * Copies the page fields unchanged. Each cardStatus is upper-cased before valueOf, so
     * lower-case strings match upper-case constant names, and a string matching no constant throws
     * IllegalArgumentException.
     */
    private fun CardsEntity.toUserCards(): UserCards = UserCards(
        cards = cards.map { CardDto(CardStatus.valueOf(it.cardStatus.uppercase()), it.id, it.pan, null) },
        limit = limit,
        offset = offset,
        totalCount = totalCount
    )

    /**
     * Never throws. Null, empty or whitespace-only input gives UNKNOWN; other input is trimmed and
     * upper-cased, so " in_progress " would match a constant named IN_PROGRESS, and no match also
     * gives UNKNOWN.
     */
    private fun String?.parseToTransferStatus(): TransferStatus {
        return if (this.isNullOrBlank()) TransferStatus.UNKNOWN else try {
            TransferStatus.valueOf(trim().uppercase())
        } catch (_: IllegalArgumentException) {
            TransferStatus.UNKNOWN
        }
    }
}
