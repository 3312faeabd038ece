package app.lang

import tr.com.welvavan.android.lang.data.repository.LangRepository

/**
 * Language use case DI holder.
 */
class LangUseCaseBundle(
    val getAllLanguageUseCase: GetAllLanguageUseCase,
    val languageRepository: LangRepository,
    val notifyLanguageChangedUseCase: NotifyLanguageChangedUseCase
)
