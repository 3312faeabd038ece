package com.teldavia.transfer.screen.event

import event.ScreenEvent
import transfer.TransferDto

/**
 * Members implement ScreenEvent directly, so this interface only groups them by name.
 */
sealed interface TransferScreenEvent {
    data object Load : ScreenEvent
    data class Transfer(val transfer: TransferDto) : ScreenEvent
    data class SearchProfile(val transfer: TransferDto) : ScreenEvent
    data object GetCountries : ScreenEvent
    data object GetUserInfo : ScreenEvent
    data object BackPressed : ScreenEvent
}
