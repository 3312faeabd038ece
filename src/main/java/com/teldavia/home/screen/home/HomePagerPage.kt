package com.teldavia.home.screen.home

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.card.dto.CardDto
import com.teldavia.ui.compose.AddNewCardButton
import com.teldavia.ui.compose.CardDetails
import app.flow.HomeScreenUiState
import com.teldavia.strings.R
import tr.com.welvavan.android.utils.extension.string.groupByFour

// One pager page: the details of a card, or the add-card button after the last card
class HomePagerPage(
    private val cards: List<CardDto>,
    private val header: HomeScreenUiState,
    private val modifier: (CardDto) -> Unit,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, index: Int) {
        val user = header.userInfo

        // Indices below cards.size are cards and any later index is the add-card button. With 2
        // cards, pages 0 and 1 are cards and page 2 is the button.
        if (index < cards.size) {
            CardDetails(
                cardExpiration = null,
                cvv2 = null,
                cardNumber = cards[index].pan.groupByFour(),
                detailCardClicked = { modifier(cards[index]) }
            )
        } else {
            val label = stringResource(R.string.home_new_card_button_title)
            AddNewCardButton(
                // The label names the button for accessibility, on a node that takes the tap too.
                modifier = Modifier.semantics { contentDescription = label }.clickable { onClick() },
                addNewCardClicked = { onClick() }
            )
        }
    }
}
