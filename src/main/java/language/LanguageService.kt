package language

import langdirection.LangDirection
import tr.com.welvavan.android.lang.domain.model.Lang

/**
 * The app's languages: the enabled ones, the current one and its direction.
 */
interface LanguageService {

    fun getCurrentLang(): Lang

    fun getLanguages(): List<Lang>

    fun setCurrentLang(language: Lang)

    /**
     * True when the current language is written in the given direction.
     */
    fun isDirection(direction: LangDirection): Boolean
}
