package transfer

/**
 * The reason (payment type) of a transfer; sent to the server as the lowercased constant name.
 * Only the constant the code names so far: the transfer screen's work adds the rest.
 */
enum class CountryCode {
    COMMERCIAL_PAYMENT
}
