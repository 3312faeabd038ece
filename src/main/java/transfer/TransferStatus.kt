package transfer

/**
 * A transfer's result status; the repository parses the server's text into it, UNKNOWN when the
 * text is missing or matches no constant.
 */
enum class TransferStatus {
    COMPLETED,
    FAILED,
    UNKNOWN
}
