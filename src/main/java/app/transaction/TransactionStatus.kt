package app.transaction

/**
 * A transaction's public status; the repository reads it from the server's "public_status" text,
 * uppercased (the same three states the transaction list draws).
 */
enum class TransactionStatus {
    SUCCESSFUL,
    FAILED,
    IN_PROGRESS
}
