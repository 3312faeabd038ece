/*
 * Keeps the intro screen's state in a MutableStateFlow. It starts with the language that
 * languageService reports as current and an empty list of available languages.
 */
package com.teldavia.intro.screen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import language.LanguageService
import persist.PersistService
import intro.IntroScreenState

/**
 * ViewModel of the intro screen, holding its [IntroScreenState].
 */
class IntroViewModel(
    val languageService: LanguageService,
    val persistService: PersistService
) : ViewModel() {

    val state = MutableStateFlow(
        IntroScreenState(
            currentLang = languageService.getCurrentLang(),
            availableLangs = emptyList(),
        )
    )

}
