package event

/**
 * Sent through GlobalEvent to move the home screen back to its first tab: the event the transfer
 * sends when it returns home (one marker under two names).
 */
typealias HomeTabResetEvent = events.ReloadEvent
