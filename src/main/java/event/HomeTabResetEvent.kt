package event

/**
 * Sent through GlobalEvent to move the home screen back to its first tab.
 */
class HomeTabResetEvent
