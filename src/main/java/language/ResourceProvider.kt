package language

/**
 * Gives string resources in the current language.
 */
interface ResourceProvider {

    fun getString(resId: Int): String
}
