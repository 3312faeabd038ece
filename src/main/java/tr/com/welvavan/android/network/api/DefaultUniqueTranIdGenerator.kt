package tr.com.welvavan.android.network.api

import persist.PersistService

class DefaultUniqueTranIdGenerator(private val persistService: PersistService) : TransactionIdGenerator {

    override fun nextUniqueTranId(): Long {
        synchronized(this) {
            return try {
                val currentCounter = persistService.getLong(TRAN_ID_COUNTER_KEY) ?: 1500L
                val nextCounter = currentCounter + 1
                val isSetSuccessful = persistService.putLong(nextCounter, TRAN_ID_COUNTER_KEY)
                if (isSetSuccessful) currentCounter else 1500L
            } catch (e: Exception) {
                1500L
            }
        }
    }

    companion object {
        private const val TRAN_ID_COUNTER_KEY = "unique_tran_id"
    }
}
