package app.ui.changepassword

/** The page of the change-password flow: the current pass code, the new one, the new one again. */
enum class PassCodeMode {
    CURRENT_PASS_CODE,
    NEW_PASS_CODE,
    REPEAT_NEW_PASS_CODE,
}
