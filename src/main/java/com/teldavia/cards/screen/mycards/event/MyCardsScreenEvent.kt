/*
 * Declares the events the my-cards screen can send: loading or refreshing the card list,
 * card-specific actions that carry the card's id, ordering a card, closing the success dialog and
 * going back.
 */
package com.teldavia.cards.screen.mycards.event

import app.card.dto.CardStatus
import event.ScreenEvent

/**
 * The events the my-cards screen sends to MyCardsScreenViewModelImpl.onEvent.
 */
interface MyCardsScreenEvent : ScreenEvent {
    data object GetCardList : MyCardsScreenEvent
    data object Refresh : MyCardsScreenEvent
    data class BradeLor(val cardId: Int): MyCardsScreenEvent
    data class ChangeCardStatus(val cardId: Int, val cardStatus: CardStatus): MyCardsScreenEvent

    data object OrderCard : MyCardsScreenEvent
    data object CloseSuccessDialog : MyCardsScreenEvent
    data object BackPressed : MyCardsScreenEvent
}
