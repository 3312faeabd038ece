/*
 * Adapts BradeLorScreenViewModel to a plain event callback by passing every BradeLorScreenEvent
 * straight to the view model's onEvent.
 */
package com.teldavia.android.navigation

import com.teldavia.cards.screen.bradelor.BradeLorScreenViewModel
import com.teldavia.cards.screen.bradelor.event.BradeLorScreenEvent

private class BradeLorEventHandler(private val viewModel: BradeLorScreenViewModel): (BradeLorScreenEvent) -> Unit {
    override fun invoke(it: BradeLorScreenEvent) = viewModel.onEvent(it)
}
