package transfer

/**
 * The payment type (reason) of a transfer, picked from the payment-type sheet. The request sends
 * the constant name in lower case; the sheet shows displayName.
 */
enum class CountryCode(val displayName: String) {
    COMMERCIAL_PAYMENT("Commercial payment")
}
