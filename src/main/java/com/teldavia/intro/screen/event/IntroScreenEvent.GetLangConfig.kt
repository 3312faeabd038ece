package com.teldavia.intro.screen.event

/**
 * Stateless request; the single object serves every dispatch of this event.
 */
data object GetLangConfig: IntroScreenEvent
