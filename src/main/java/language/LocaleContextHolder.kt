package language

import lang.GetCurrentLangUseCase
import tr.com.welvavan.android.lang.core.LocaleContextFactory

/**
 * Implements LocalizedContextService with the current-language use case and a LocaleContextFactory.
 */
class LocaleContextHolder(
    val getCurrentLangUseCase: GetCurrentLangUseCase,
    private val localizedContextResolver: LocaleContextFactory
) : LocalizedContextService
