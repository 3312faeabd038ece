package language

import app.lang.LanguageRepositoryHolder

/**
 * Keeps a private LanguageRepositoryHolder handed in at construction; declares no members.
 */
class LangListHolder(
    private val setLangListUseCase: LanguageRepositoryHolder
) {
}
