package app.login.ui

/**
 * The pages of the login and forget-password flows, in the order they are shown: the page
 * router branches on the ordinal.
 */
enum class LoginPage {
    EMAIL_OR_MOBILE,
    VERIFICATION,
    PIN,
    REPEAT_PIN,
}
