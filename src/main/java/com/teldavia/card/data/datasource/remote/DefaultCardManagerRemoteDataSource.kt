/*
 * Wraps card operations behind one remote endpoint: each method sends a request through the same
 * lazily created CardManagerApiCall service and turns the reply into an Either. Requests are built
 * either inline with apiParams, which sets the default route, a per-operation statusCode and a
 * JSON body, or by passing a parameter object's invoke as the apiParams builder. On success the
 * reply's jsonExtraData is parsed into an entity with toDto. On failure the response's
 * apiCallError is wrapped in Either.Error. The methods share only the service, and this class
 * imposes no call order.
 */
package com.teldavia.card.data.datasource.remote

import com.teldavia.card.data.datasource.remote.entity.BalanceEntity
import com.teldavia.card.data.datasource.remote.entity.CardStatusEntity
import com.teldavia.card.data.datasource.remote.entity.CardsEntity
import com.teldavia.card.data.datasource.remote.entity.transaction.TransactionEntity
import com.teldavia.card.data.datasource.remote.entity.transaction.TransactionListEntity
import com.teldavia.card.data.datasource.remote.entity.transfer.TransferEntity
import com.teldavia.card.data.datasource.remote.entity.transfer.TransferResultEntity
import app.card.dto.CardStatus
import app.model.TimestampedKey
import org.json.JSONObject
import tr.com.welvavan.android.base.architecture.Either
import tr.com.welvavan.android.network.api.ServerRoute
import tr.com.welvavan.android.network.api.toJsonable
import tr.com.welvavan.android.network.http.isSuccess
import tr.com.welvavan.android.utils.extension.string.toDto
import tr.com.welvavan.api.network.ApiServiceFactory
import tr.com.welvavan.api.network.apiParams

class DefaultCardManagerRemoteDataSource(val teldaViaNetwork: ApiServiceFactory) {

    /**
     * The service is built on first access and reused by every method afterward, so the factory
     * creates it only once per instance.
     */
    internal val cardManagerApi: CardManagerApiCall by lazy { teldaViaNetwork.createService(CardManagerApiCall::class.java) }

    suspend fun getCardList(): Either<CardsEntity, TimestampedKey> {
        val body = JSONObject()
        // The op code selects the operation; this call sends an empty body.
        val response = cardManagerApi.cardManager(
            apiParams {
                token = ServerRoute.DefaultRoute.route
                statusCode = 2024
                converter = body.toJsonable()
            }
        )
        // isSuccess tells whether the call succeeded
        return if (response.isSuccess()) {
            // getJSONObject throws a JSONException when jsonExtraData has no "result" object, and
            // nothing here catches it. If jsonExtraData is null, result is null and toString
            // yields the text "null", which is what toDto receives.
            val result = response.apiResponse?.jsonExtraData?.getJSONObject("result")
            val dto = result.toString().toDto(CardsEntity::class.java)
            Either.Success(dto)
        } else Either.Error(response.apiCallError)
    }

    suspend fun getCardBalance(cardId: Int): Either<BalanceEntity, TimestampedKey> {
        val body = JSONObject()
        // The card id is the only body field; getCardInfo builds the same body with a different
        // statusCode.
        body.put("card_id", cardId)
        val response = cardManagerApi.cardManager(
            apiParams {
                token = ServerRoute.DefaultRoute.route
                statusCode = 2028
                converter = body.toJsonable()
            }
        )
        return if (response.isSuccess()) {
            val result = response.apiResponse?.jsonExtraData?.getJSONObject("result")
            val dto = result.toString().toDto(BalanceEntity::class.java)
            Either.Success(dto)
        } else Either.Error(response.apiCallError)
    }

    suspend fun getCardInfo(cardId: Int): Either<Unit, TimestampedKey> {
        val body = JSONObject()
        body.put("card_id", cardId)
        val response = cardManagerApi.cardManager(
            apiParams {
                token = ServerRoute.DefaultRoute.route
                statusCode = 2029
                converter = body.toJsonable()
            }
        )
        // The reply body is never read, so callers learn only whether the call succeeded.
        return if (response.isSuccess()) {
            Either.Success(Unit)
        } else Either.Error(response.apiCallError)
    }

    suspend fun bradeLor(
        cardId: Int,
        pin: String
    ): Either<Unit, TimestampedKey> {
        // The bound invoke of a CardUpdateParams instance serves as the apiParams builder.
        // changeStatusCard uses the same class with 0 and a CardStatus instead of 1 and a PIN.
        val response = cardManagerApi.cardManager(apiParams(CardUpdateParams(cardId, 1, pin)::invoke))
        return if (response.isSuccess()) {
            Either.Success(Unit)
        } else Either.Error(response.apiCallError)
    }


    suspend fun changeStatusCard(
        cardId: Int,
        status: CardStatus
    ): Either<CardStatusEntity, TimestampedKey> {
        val response = cardManagerApi.cardManager(apiParams(CardUpdateParams(cardId, 0, status)::invoke))
        return if (response.isSuccess()) {
            // Unlike the other parsing methods, this one converts the whole jsonExtraData rather
            // than a nested "result" object. A null jsonExtraData becomes the string "null".
            val json = response.apiResponse?.jsonExtraData.toString()
            val dto = json.toDto(CardStatusEntity::class.java)
            Either.Success(dto)
        } else Either.Error(response.apiCallError)
    }

    suspend fun getTransactionsList(
        limit: Int,
        offset: Int,
        transactionType: String?
    ): Either<List<TransactionEntity?>, TimestampedKey> {
        // transactionType may be null and is passed through unchanged; limit and offset are
        // forwarded as given, with no range check here.
        val response = cardManagerApi.cardManager(
            apiParams(
                TransactionListParams(
                    transactionType = transactionType,
                    limit = limit,
                    offset = offset)::invoke))
        return if (response.isSuccess()) {
            val result = response.apiResponse?.jsonExtraData?.getJSONObject("result")
            val dto = result.toString().toDto(TransactionListEntity::class.java)
            // Only the transactions list is returned, and its elements may be null, as the return
            // type allows.
            Either.Success(dto.transactions)
        } else Either.Error(response.apiCallError)
    }

    suspend fun transfer(entity: TransferEntity): Either<TransferResultEntity, TimestampedKey> {
        // The whole TransferEntity goes to TransferRequestParams, whose invoke fills in the
        // request.
        val response = cardManagerApi.cardManager(apiParams(TransferRequestParams(entity)::invoke))
        return if (response.isSuccess()) {
            val result = response.apiResponse?.jsonExtraData?.getJSONObject("result")
            val dto = result.toString().toDto(TransferResultEntity::class.java)
            Either.Success(dto)
        } else Either.Error(response.apiCallError)
    }

}
