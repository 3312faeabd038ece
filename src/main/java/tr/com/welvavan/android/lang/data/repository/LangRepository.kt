package tr.com.welvavan.android.lang.data.repository

import persist.PersistService
import tr.com.welvavan.android.lang.domain.model.Lang

class LangRepository(
    private val persistService: PersistService
) {
    /**
     * Starts empty for every repository instance; entries live only in memory.
     */
    val cachedLangs = mutableListOf<Lang>()

    /**
     * Code of the language chosen last, kept in the persisted preferences so that it outlives the
     * process; null until a language has been set.
     */
    fun getCurrentLangCode(): String? = persistService.getString(CURRENT_LANG_KEY)

    fun setCurrentLangCode(code: String) {
        persistService.putString(CURRENT_LANG_KEY, code)
    }

    private companion object {
        const val CURRENT_LANG_KEY = "current_lang"
    }
}
