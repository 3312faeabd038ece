package language

import lang.GetCurrentLangUseCase
import tr.com.welvavan.android.lang.core.LocaleContextFactory

/**
 * Implements LocaleContextService with the current-language use case and a LocaleContextFactory.
 */
class LocaleContextHolder(
    private val getCurrentLangUseCase: GetCurrentLangUseCase,
    private val localizedContextResolver: LocaleContextFactory
) : LocaleContextService {
}
