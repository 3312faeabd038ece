/*
 * Forwards each MyCardsScreenEvent to onEvent of the concrete MyCardsScreenViewModelImpl, so it
 * can be passed wherever an event lambda is expected.
 */
package com.teldavia.android.navigation

import com.teldavia.cards.screen.mycards.MyCardsScreenViewModelImpl
import com.teldavia.cards.screen.mycards.event.MyCardsScreenEvent

private class MyCardsEventHandler(private val viewModel: MyCardsScreenViewModelImpl): (MyCardsScreenEvent) -> Unit {
    override fun invoke(it: MyCardsScreenEvent) = viewModel.onEvent(it)
}
