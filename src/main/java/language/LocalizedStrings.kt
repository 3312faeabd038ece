/*
 * Implements LocalizedStringService by resolving resource ids through an injected provider that is
 * called like a function.
 */
package language

import app.lang.LocalizedStringProviderImpl

/**
 * Implementation of LocalizedStringService
 */
class LocalizedStrings(
    private val getLocalizedStringResourcesUseCase: LocalizedStringProviderImpl
) : LocalizedStringService {
    override fun getLocalizedString(resId: Int): String {
        return getLocalizedStringResourcesUseCase(resId)
    }

    /**
     * Routes through getLocalizedString, so both methods return the same text for a given id.
     */
    override fun getString(resId: Int): String = getLocalizedString(resId)
}
