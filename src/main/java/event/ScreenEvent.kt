package event

/**
 * Marker of the events a screen sends to its view model.
 */
interface ScreenEvent
