package com.teldavia.cards.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.teldavia.cards.screen.mycards.event.MyCardsScreenEvent
import com.teldavia.strings.R
import com.teldavia.ui.compose.ComposeComponents
import com.teldavia.ui.compose.ToolBar

/**
 * The order card screen (route 1): a toolbar with back over the list of cards to order. Tapping a
 * card opens the contact-us sheet (CardOrderList); back sends BackPressed.
 */
@Composable
fun OrderCardScreen(
    modifier: Modifier,
    onEvent: (MyCardsScreenEvent) -> Unit,
) {
    Column(modifier) {
        ToolBar(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding(),
            title = stringResource(R.string.cards_order_card_title),
            onBackClick = { onEvent(MyCardsScreenEvent.BackPressed) }
        )
        ComposeComponents.CardOrderList(modifier = Modifier.fillMaxWidth())
    }
    BackHandler(enabled = true) { onEvent(MyCardsScreenEvent.BackPressed) }
}

/**
 * The event handler is a remembered no-op, so every event is ignored.
 */
@Composable
fun orderCardScreen() =
    OrderCardScreen(
        Modifier.fillMaxSize(),
        remember { { _: MyCardsScreenEvent -> } },
    )
