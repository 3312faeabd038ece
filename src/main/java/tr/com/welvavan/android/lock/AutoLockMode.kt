/*
 * Maps stored lock-timing codes to auto-lock modes, falling back to DEFAULT.
 */
package tr.com.welvavan.android.lock

enum class AutoLockMode(val code: String) {
    IMMEDIATELY("1419"),
    DEFAULT("1420"),
    AFTER_1_MINUTE("1421"),
    AFTER_5_MINUTE("1422");

    companion object {
        /**
         * Compares against each code ignoring case; null or any unmatched value gives DEFAULT.
         */
        fun fromValue(value: String?): AutoLockMode {
            if (value == null) return DEFAULT
            for (mode in entries) {
                if (value.equals(mode.code, ignoreCase = true)) {
                    return mode
                }
            }
            return DEFAULT
        }
    }
}
