/*
 * Resolves a string resource in the current language by building a locale-specific context on
 * every call, from the application and the current language code.
 */
package app.lang

import app.locale.LocaleHolder
import lang.GetCurrentLangUseCase
import tr.com.welvavan.android.lang.core.LocaleContextFactory

class LocalizedStringProviderImpl(
    private val deviceLanguageManager: LocaleHolder,
    private val getCurrentLangUseCase: GetCurrentLangUseCase
) : LocalizedStringProvider {

    override operator fun invoke(resId: Int, vararg args: Any): String {

        val langCode = getCurrentLangUseCase.execute()

        val localizedContext = LocaleContextFactory.createLocalizedContext(
            deviceLanguageManager.localizedContextResolver.application,
            langCode.languageCode
        )

        // Format arguments are passed only when present, so a call without args returns the
        // resource text unformatted.
        return if (args.isEmpty()) localizedContext.getString(resId)
        else localizedContext.getString(resId, *args)
    }

}
