package com.teldavia.cards.screen.mycards.event

import app.card.dto.CardStatus
import event.ScreenEvent

/**
 * Members implement ScreenEvent directly, not this interface, which only groups the events under
 * one name.
 */
interface MyCardsScreenEvent {
    data object GetCardList : ScreenEvent
    data object Refresh : ScreenEvent
    data class BradeLor(val cardId: Int): ScreenEvent
    data class ChangeCardStatus(val cardId: Int, val cardStatus: CardStatus): ScreenEvent

    data object OrderCard : ScreenEvent
    data object CloseSuccessDialog : ScreenEvent
    data object BackPressed : ScreenEvent
}
