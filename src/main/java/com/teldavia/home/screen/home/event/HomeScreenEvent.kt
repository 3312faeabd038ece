/*
 * Defines the closed set of home-screen events as a sealed interface under ScreenEvent, so a when
 * over HomeScreenEvent can be exhaustive; events without inputs are data objects, and the rest are
 * data classes that carry their inputs.
 */
package com.teldavia.home.screen.home.event

import app.card.dto.CardStatus
import event.ScreenEvent

sealed interface HomeScreenEvent : ScreenEvent {
    data object Faq : HomeScreenEvent
    data object ResendVerificationCode : HomeScreenEvent
    data object VerificationOnBack : HomeScreenEvent
    data object Refresh : HomeScreenEvent
    data object OnBack : HomeScreenEvent
    data class VerifyMobile(val verificationCode: String) : HomeScreenEvent
    data class RegisterMobile(val mobile: String, val nationalId: String) : HomeScreenEvent
    data object GetCardList : HomeScreenEvent
    /**
     * cardId defaults to null, so Cards() can be sent without naming a card.
     */
    data class Cards(val cardId: Int? = null) : HomeScreenEvent
    data object GetProfile : HomeScreenEvent
    data object OpenProfile : HomeScreenEvent
    data class GetCardInfo(val cardId: Int) : HomeScreenEvent
    data class GetCardBalance(val cardId: Int) : HomeScreenEvent
    data class BradeLor(val cardId: Int) : HomeScreenEvent
    /**
     * Carries both the card id and the CardStatus value to apply.
     */
    data class ChangeCardStatus(val cardId: Int, val cardStatus: CardStatus) : HomeScreenEvent
    data object Transactions : HomeScreenEvent
    data object Transfer : HomeScreenEvent
    data object OrderCard : HomeScreenEvent
    data class SetupBiometric(val enable: Boolean) : HomeScreenEvent
}
