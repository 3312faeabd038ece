package com.teldavia.home.screen.menu

import kotlinx.coroutines.flow.update
import tr.com.welvavan.android.lang.domain.model.Lang

/**
 * The service is updated first, and the UI state keeps only the language code.
 */
internal suspend fun MenuScreenViewModel.changeLanguage(lang: Lang) {
    languageService.setCurrentLang(lang)
    mutableState.update { it.copy(language = lang.languageCode) }
}
