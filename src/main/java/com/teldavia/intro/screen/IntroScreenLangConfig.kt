/*
 * Requests the language configuration by sending GetLangConfig through the caller's event
 * callback.
 */
package com.teldavia.intro.screen

import com.teldavia.intro.screen.event.IntroScreenEvent

internal suspend fun onLangConfigRequested(onEvent: (IntroScreenEvent) -> Unit) {
    onEvent(IntroScreenEvent.GetLangConfig)
}
