package com.teldavia.intro.screen.event

import event.ScreenEvent
import tr.com.welvavan.android.lang.domain.model.Lang

/**
 * What the intro screen sends: accepting the intro, asking for the language list, and choosing a
 * language.
 */
sealed interface IntroScreenEvent : ScreenEvent {

    /**
     * Carries no fields, so every Accept instance is equal and prints alike.
     */
    data object Accept : IntroScreenEvent

    /**
     * Stateless request; the single object serves every dispatch of this event.
     */
    data object GetLangConfig : IntroScreenEvent

    /**
     * Equality follows the chosen Lang, so equal selections compare equal.
     */
    data class SelectLanguage(val lang: Lang) : IntroScreenEvent
}
