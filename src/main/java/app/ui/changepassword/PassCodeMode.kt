package app.ui.changepassword

/**
 * The pages of the change-password flow, in order: the current passcode, the new one, and the
 * new one again.
 */
enum class PassCodeMode {
    CURRENT_PASS_CODE,
    NEW_PASS_CODE,
    REPEAT_NEW_PASS_CODE,
}
