package language

/**
 * Gives string resources in the current language.
 */
interface LocalizedStringService : ResourceProvider {

    fun getLocalizedString(resId: Int): String
}
