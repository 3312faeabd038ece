package com.teldavia.android.navigation

import com.teldavia.intro.screen.IntroViewModel
import com.teldavia.intro.screen.event.IntroScreenEvent
import kotlinx.coroutines.flow.update
import language.LanguageUseCaseImpl
import persist.KeyValueStorageImpl
import tr.com.welvavan.android.lang.domain.model.Lang

private class IntroEventHandler(private val viewModel: IntroViewModel): (IntroScreenEvent) -> Unit {
    override fun invoke(it: IntroScreenEvent) {
        // Requires concrete KeyValueStorageImpl and LanguageUseCaseImpl. Other implementations
        // throw ClassCastException at the casts.
        val (state, languageUseCaseImpl, persistService) = Triple(viewModel.state, viewModel.languageService, viewModel.persistService)

        when (it) {
            is IntroScreenEvent.Accept -> (persistService as KeyValueStorageImpl).putBoolean("is_intro_seen", true)
            is IntroScreenEvent.GetLangConfig -> state.update {
                val useCase = languageUseCaseImpl as LanguageUseCaseImpl
                it.copy(
                    currentLang = useCase.currentLangSource.getCurrentLang(),
                    languages = useCase.languagesSource.getLanguages()
                )
            }
            is IntroScreenEvent.SelectLanguage -> {
                    val newLang: Lang = it.lang

                    // State changes before setCurrentLang, so a failure there still leaves the new
                    // language shown.
                    state.update { it.copy(currentLang = newLang) }
                    (languageUseCaseImpl as LanguageUseCaseImpl).setCurrentLang(newLang)
            }
        }
    }
}
