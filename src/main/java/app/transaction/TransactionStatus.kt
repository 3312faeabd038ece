package app.transaction

/**
 * Status of a transaction: the server's publicStatus (read with valueOf on its upper-cased text)
 * and the status badge the transaction rows show.
 */
enum class TransactionStatus {
    SUCCESSFUL,
    FAILED,
    IN_PROGRESS,
}
