package app.lang

/**
 * Provider for localized strings for active language.
 */
interface LocalizedStringProvider {
    /**
     * Args default to empty, so callers can pass only a resource id.
     */
    operator fun invoke(resId: Int, vararg args: Any = emptyArray()): String
}
