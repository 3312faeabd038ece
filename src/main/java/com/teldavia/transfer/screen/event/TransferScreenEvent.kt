package com.teldavia.transfer.screen.event

import event.ScreenEvent
import transfer.TransferDto

/**
 * The transfer screen's events; each is a ScreenEvent through this interface.
 */
sealed interface TransferScreenEvent : ScreenEvent {
    data object Load : TransferScreenEvent
    data class Transfer(val transfer: TransferDto) : TransferScreenEvent
    data class SearchProfile(val transfer: TransferDto) : TransferScreenEvent
    data object GetCountries : TransferScreenEvent
    data object GetUserInfo : TransferScreenEvent
    data object BackPressed : TransferScreenEvent
}
