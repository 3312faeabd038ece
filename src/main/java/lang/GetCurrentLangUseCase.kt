package lang

import app.lang.GetAllLanguageUseCase
import app.locale.LocaleHolder
import tr.com.welvavan.android.lang.data.repository.LangRepository
import tr.com.welvavan.android.lang.domain.model.Lang

class GetCurrentLangUseCase(
    private val getAllLanguageUseCase: GetAllLanguageUseCase,
    private val languageRepository: LangRepository,
    private val localeHolder: LocaleHolder
) {

    /**
     * The enabled language whose code was saved last; with none saved, or a saved code no
     * longer enabled, the default language. Throws when no language is enabled, or when none of
     * them is the default and nothing matches.
     */
    fun execute(): Lang {
        val languages = getAllLanguageUseCase.getEnabledLanguages()
        val code = languageRepository.getCurrentLangCode()
        return languages.firstOrNull { it.languageCode == code }
            ?: languages.first { it.isDefault }
    }
}
