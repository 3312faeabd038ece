package app.lang

import tr.com.welvavan.android.lang.data.repository.LanguageExtensionList

/**
 * Notifier for language change.
 */
class NotifyLanguageChangedUseCase(
    private val languageExtensionRepository: LanguageExtensionList
)
