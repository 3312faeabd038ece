package intl.locale

import java.util.Locale

// Two keys are equal when their locales share the same language tag.
internal class LocaleKey(val locale: Locale) {
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LocaleKey) return false
        if (this === other) return true
        // Locale("en", "US") and Locale.forLanguageTag("en-US") give the same tag, so they match.
        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    /**
     * Uses the same tag as equals, so equal keys hash alike.
     */
    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }

    companion object
}
