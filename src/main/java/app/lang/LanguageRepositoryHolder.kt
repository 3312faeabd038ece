package app.lang

import tr.com.welvavan.android.lang.data.repository.LangRepository

/**
 * Keeps the repository private and exposes nothing, unlike LangUseCaseBundle.
 */
class LanguageRepositoryHolder(
    private val languageRepository: LangRepository
)
