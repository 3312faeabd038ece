package app.lang

import tr.com.welvavan.android.lang.data.repository.LangRepository
import tr.com.welvavan.android.lang.domain.model.Lang

/**
 * Language use case DI holder.
 */
class LangUseCaseBundle(
    val getAllLanguageUseCase: GetAllLanguageUseCase,
    val languageRepository: LangRepository,
    val notifyLanguageChangedUseCase: NotifyLanguageChangedUseCase
) {

    /**
     * Saves the language's code as the current one; the language is not checked against the
     * enabled ones.
     */
    fun setCurrentLang(language: Lang) {
        languageRepository.setCurrentLangCode(language.languageCode)
    }
}
