package com.teldavia.intro.screen.event

/**
 * Carries no fields, so every Accept instance is equal and prints alike.
 */
data object Accept : IntroScreenEvent
