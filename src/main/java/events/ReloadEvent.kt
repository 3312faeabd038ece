package events

/**
 * Sent through GlobalEvent after a completed transfer, so screens showing balances or cards
 * load them again.
 */
class ReloadEvent
