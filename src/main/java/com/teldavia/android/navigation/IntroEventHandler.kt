/*
 * Handles intro screen events using the view model's state, language service and persist store.
 * Accept records that the intro was seen. GetLangConfig loads the current and available languages
 * into state. SelectLanguage updates the state first and then the service.
 */
package com.teldavia.android.navigation

import com.teldavia.intro.screen.IntroViewModel
import com.teldavia.intro.screen.event.IntroScreenEvent
import kotlinx.coroutines.flow.update
import persist.KeyValueStorageImpl
import tr.com.welvavan.android.lang.domain.model.Lang

internal class IntroEventHandler(private val viewModel: IntroViewModel): (IntroScreenEvent) -> Unit {
    override fun invoke(it: IntroScreenEvent) {
        // Requires a concrete KeyValueStorageImpl. Other implementations throw
        // ClassCastException at the cast.
        val (state, languageService, persistService) = Triple(viewModel.state, viewModel.languageService, viewModel.persistService)

        when (it) {
            is IntroScreenEvent.Accept -> (persistService as KeyValueStorageImpl).putBoolean("is_intro_seen", true)
            is IntroScreenEvent.GetLangConfig -> state.update {
                it.copy(
                    currentLang = languageService.getCurrentLang(),
                    availableLangs = languageService.getLanguages()
                )
            }
            is IntroScreenEvent.SelectLanguage -> {
                    val newLang: Lang = it.lang

                    // State changes before the service is told, so if setCurrentLang throws, the
                    // state already holds the new language.
                    state.update { it.copy(currentLang = newLang) }
                    languageService.setCurrentLang(newLang)
            }
        }
    }
}
