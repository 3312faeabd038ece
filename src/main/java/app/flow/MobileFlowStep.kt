package app.flow

/**
 * The two pages of the home screen's mobile registration sheet: the number and national id, then
 * the one-time code sent to that number.
 */
enum class MobileFlowStep {
    MOBILE,
    VERIFICATION
}
