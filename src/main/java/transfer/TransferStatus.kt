package transfer

/**
 * Outcome of a transfer as the server reports it; the repository maps any text it does not know
 * to UNKNOWN.
 */
enum class TransferStatus {
    UNKNOWN,
    FAILED,
    COMPLETED
}
