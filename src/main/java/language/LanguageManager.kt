/*
 * Implements LanguageService by forwarding each call to an injected use case: setting and reading
 * the current language, listing languages and checking text direction. It holds no state of its
 * own, so every result is whatever those use cases return at call time.
 */
package language

import app.lang.CurrentLangHolder
import app.lang.GetAllLanguageUseCase
import lang.GetCurrentLangUseCase
import app.lang.LangUseCaseBundle
import langdirection.LangDirection
import tr.com.welvavan.android.lang.domain.model.Lang

/**
 * Implementation of LanguageService
 */
class LanguageManager(
    private val setCurrentLangUseCase: LangUseCaseBundle,
    private val getAllLanguageUseCase: GetAllLanguageUseCase,
    private val getCurrentLangUseCase: GetCurrentLangUseCase,
    private val checkCurrentLangDirectionUseCase: CurrentLangHolder,
) : LanguageService {

    override fun setCurrentLang(language: Lang) {
        setCurrentLangUseCase.setCurrentLang(language)
    }

    override fun getCurrentLang(): Lang = getCurrentLangUseCase.execute()

    /**
     * Only the enabled languages are listed, not every known one.
     */
    override fun getLanguages(): List<Lang> = getAllLanguageUseCase.getEnabledLanguages()

    /**
     * Compares the current language's direction with the name of the given one.
     */
    override fun isDirection(direction: LangDirection): Boolean =
        checkCurrentLangDirectionUseCase.getCurrentLangUseCase.execute().direction == direction.name
}
