package state

/**
 * How the transfer recipient is given: by e-mail or by phone number.
 */
enum class TransferMethod {
    Email,
    Phone
}
