package language

import app.lang.LanguageRepositoryHolder

/**
 * Exposes the LanguageRepositoryHolder handed in at construction; declares no other members.
 */
class LangListHolder(
    val setLangListUseCase: LanguageRepositoryHolder
) {
}
