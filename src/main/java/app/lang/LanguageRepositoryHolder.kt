package app.lang

import tr.com.welvavan.android.lang.data.repository.LangRepository

/**
 * Exposes only the repository, whose language list the application fills at start.
 */
class LanguageRepositoryHolder(
    val languageRepository: LangRepository
)
