package tr.com.welvavan.android.network.api

/**
 * Gives each API call its unique transaction id. The client receives it as its ApiSettings.
 */
interface TransactionIdGenerator : ApiSettings {
    fun nextUniqueTranId(): Long
}

/**
 * The name the component gives TransactionIdGenerator.
 */
typealias UniqueTranIdGenerator = TransactionIdGenerator
