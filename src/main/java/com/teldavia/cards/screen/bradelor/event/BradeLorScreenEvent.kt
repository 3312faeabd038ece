package com.teldavia.cards.screen.bradelor.event

/**
 * The events the change-card-PIN screen sends to BradeLorScreenViewModel.onEvent.
 */
sealed interface BradeLorScreenEvent {
    /** Holds the target card id and the new PIN for bradeLor. */
    data class BradeLor(val cardId: Int, val newPassword: String) : BradeLorScreenEvent

    data object BackPressed : BradeLorScreenEvent
}
