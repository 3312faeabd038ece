/*
 * Hands out transaction ids from a counter persisted under one key, starting at 1500 when nothing
 * is stored and falling back to 1500 on any storage failure.
 */
package tr.com.welvavan.android.network.api

import persist.PersistService

class DefaultUniqueTranIdGenerator(private val persistService: PersistService) : TransactionIdGenerator {

    private var lastTranId: Long = 0L

    override fun nextUniqueTranId(): Long {
        synchronized(this) {
            return try {
                // The larger of stored counter and last id plus one keeps ids rising within the
                // process; e.g. stored 1502, last 1500 gives 1502 and stores 1503.
                val currentCounter = maxOf(persistService.getLong(TRAN_ID_COUNTER_KEY) ?: 1500L, lastTranId + 1)
                val nextCounter = currentCounter + 1
                persistService.putLong(nextCounter, TRAN_ID_COUNTER_KEY)
                lastTranId = currentCounter
                currentCounter
            } catch (e: Exception) {
                1500L
            }
        }
    }

    companion object {
        private const val TRAN_ID_COUNTER_KEY = "unique_tran_id"
    }
}
