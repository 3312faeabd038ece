/*
 * Draws the user's card list from a StateFlow of MyCardsScreenUiState and reports every user
 * action to the caller as a MyCardsScreenEvent through one onEvent callback. CardsScreen collects
 * the flow and passes each snapshot to CardsContent, which picks a loading indicator, an empty
 * state or CardsScreenContent. CardsScreenContent keeps local state for changing a card's status:
 * CardPager's status button stores the card index and its current status and opens
 * CardStatusSheet, whose confirm action sends ChangeCardStatus. When userCards changes while the
 * view model's changeCardStatusLoading is false, the sheet closes and a result dialog opens.
 * CardPager's arrows, labels and action buttons all act on the pager's current page.
 */
package com.teldavia.cards.screen.mycards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.card.dto.CardDto
import app.card.dto.CardStatus
import app.mycards.state.MyCardsScreenUiState
import com.teldavia.cards.screen.mycards.event.MyCardsScreenEvent
import com.teldavia.strings.R
import com.teldavia.ui.compose.ActionButton
import com.teldavia.ui.compose.CardDetails
import com.teldavia.ui.compose.EmptyState
import com.teldavia.ui.compose.InfoDialog
import com.teldavia.ui.compose.LoadingIndicator
import com.teldavia.ui.compose.PageIndicators
import com.teldavia.ui.compose.SwipeRefresh
import com.teldavia.ui.compose.error.ErrorConfiguration
import com.teldavia.ui.compose.error.useErrorHandler
import com.teldavia.ui.theme.LocalDimensions
import com.teldavia.ui.theme.LocalTypography
import com.teldavia.ui.theme.paletteLocal
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tr.com.welvavan.android.utils.extension.string.groupByFour

/**
 * Entry composable: it turns the flow into Compose state so that each new MyCardsScreenUiState
 * recomposes the content, and it leaves every decision about loading data to whoever handles
 * onEvent.
 */
@Composable
internal fun CardsScreen(
    modifier: Modifier,
    state: StateFlow<MyCardsScreenUiState>,
    onEvent: (MyCardsScreenEvent) -> Unit
) {
    val uiState by state.collectAsState()
    // The list is asked for once, when the screen opens without one.
    LaunchedEffect(Unit) {
        // The check reads state.value when the effect starts, not the collected uiState. A list
        // that is already held, for example when the screen comes back, is not requested again.
        if (state.value.userCards == null) onEvent(MyCardsScreenEvent.GetCardList)
    }
    CardsContent(modifier, uiState, onEvent)
}

/**
 * Renders one snapshot of the UI state with no local state, so calling it again with the same
 * uiState gives the same tree.
 */
@Composable
internal fun CardsContent(
    modifier: Modifier,
    uiState: MyCardsScreenUiState,
    onEvent: (MyCardsScreenEvent) -> Unit
) {
    // The handler runs on every recomposition while errorInfo is non-null, with the general error
    // string as its title. Clearing errorInfo is left to the state owner.
    uiState.errorInfo?.let {
        useErrorHandler(it, ErrorConfiguration(title = stringResource(R.string.general_error)))
    }

    Column(modifier.background(paletteLocal.current.surfaceColor)) {
        val cards = uiState.userCards?.cards

        // Loading takes priority over data. With loading true the indicator shows even when cards
        // are present. With loading false, a null userCards and an empty list both fall through to
        // the empty state.
        if (!cards.isNullOrEmpty() || uiState.loading) {
            if (uiState.loading) {
                Box(modifier.fillMaxWidth().padding(LocalDimensions.current.large), Alignment.Center) { LoadingIndicator() }
            } else {
                // CardsScreenContent is reached only with a non-empty card list. CardPager needs
                // that, because it reads items[pagerState.currentPage] with no bounds check.
                CardsScreenContent(uiState = uiState, onEvent = onEvent)
            }
        } else {
            // The empty state reuses the cards title string as its text.
            EmptyState(modifier.fillMaxWidth(), stringResource(R.string.cards_title))
        }
    }
}

/**
 * Holds the local state for the status-change flow around the pager and connects refresh, status
 * change and card ordering to onEvent.
 */
@Composable
fun CardsScreenContent(
    uiState: MyCardsScreenUiState,
    onEvent: (MyCardsScreenEvent) -> Unit
) {
    // Despite its name, this local flag controls whether CardStatusSheet is shown. It is set when
    // a card's status button is tapped, cleared on dismiss, and cleared by the effect below once
    // the view model has finished.
    var changeCardStatusLoading by remember { mutableStateOf(false) }
    var showCardChangeStatusDialog by remember { mutableStateOf(false) }
    // This holds the card's status at the moment its button was tapped, not the status being
    // requested: ChangeCardStatus asks for the other one. It also picks the sheet's texts and the
    // dialog title.
    var selectedCardStatus by remember { mutableStateOf(CardStatus.ACTIVE) }
    // Index into userCards.cards captured at tap time. The sheet's confirm action uses it to pick
    // the card id, so it must point at the card whose button was tapped.
    var selectedCardIndex by remember { mutableIntStateOf(0) }

    // Once the cards are reloaded after a status change, close the sheet and show the result dialog
    LaunchedEffect(uiState.userCards) {
        // Both conditions must hold: the sheet must be open locally, and the view model's own
        // changeCardStatusLoading must be false. A reload that happens while the sheet is open and
        // no request has finished still meets this test, because only a change in userCards wakes
        // the effect.
        if (changeCardStatusLoading && !uiState.changeCardStatusLoading) {
            changeCardStatusLoading = false
            showCardChangeStatusDialog = true
        }
    }

    if (showCardChangeStatusDialog) {
        // The title names the status that was requested. For example, a card that was ACTIVE was
        // sent BLOCK, so the title comes from cards_status_block. Dismissing sends
        // CloseSuccessDialog and then Refresh, in that order.
        InfoDialog(
            title = stringResource(
                if (selectedCardStatus == CardStatus.BLOCK)
                    R.string.cards_status_active else R.string.cards_status_block
            ),
            description = stringResource(R.string.home_change_card_status_dialog_description),
            onDismiss = {
                showCardChangeStatusDialog = false
                onEvent(MyCardsScreenEvent.CloseSuccessDialog)
                onEvent(MyCardsScreenEvent.Refresh)
            }
        )
    }

    // The sheet receives the view model's loading flag, the status captured at tap time, a confirm
    // action and a dismiss action that only hides the sheet locally.
    if (changeCardStatusLoading) {
        CardStatusSheet(
            Modifier,
            uiState.changeCardStatusLoading,
            selectedCardStatus,
            {
                // Confirm asks for the opposite of the captured status: BLOCK becomes ACTIVE, and
                // any other status becomes BLOCK. The card id is looked up again in the current
                // list at selectedCardIndex.
                onEvent(
                    MyCardsScreenEvent.ChangeCardStatus(
                        uiState.userCards?.cards.orEmpty()[selectedCardIndex].id,
                        if (selectedCardStatus == CardStatus.BLOCK) CardStatus.ACTIVE else CardStatus.BLOCK
                    )
                )
            },
            { changeCardStatusLoading = false }
        )
    }
    // Pull to refresh sends Refresh. Its spinner follows uiState.isRefreshing, not any local flag.
    SwipeRefresh(
        isRefreshing = uiState.isRefreshing,
        onRefresh = { onEvent(MyCardsScreenEvent.Refresh) }
    ) {
        // A null userCards becomes an empty list here. The status callback only records the choice
        // and opens the sheet, and no event is sent until the sheet's confirm action runs.
        CardPager(
            items = uiState.userCards?.cards.orEmpty(),
            onChangeCardStatus = { index, status ->
                selectedCardIndex = index
                selectedCardStatus = status
                changeCardStatusLoading = true
            },
            onEvent = onEvent,
            onAddNewCard = { onEvent.invoke(MyCardsScreenEvent.OrderCard) }
        )
    }
}

/**
 * Lays out the cards title with an order button, a three-column row of left arrow, pager and right
 * arrow, the current card's number and status note, page dots, and two action buttons. Every
 * per-card action reads items at pagerState.currentPage, so items must not be empty.
 */
@Composable
fun CardPager(
    items: List<CardDto>,
    onChangeCardStatus: (Int, CardStatus) -> Unit,
    onEvent: (MyCardsScreenEvent) -> Unit,
    onAddNewCard: () -> Unit
) {
    // The page count comes from a lambda over items.size, so it follows the size of the list
    // passed in.
    val pagerState = rememberPagerState { items.size }
    // Scope tied to this composition, used to run the suspending animateScrollToPage calls from
    // the arrow click handlers.
    val coroutineScope = rememberCoroutineScope()

    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(LocalDimensions.current.large))
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = LocalDimensions.current.medium),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = stringResource(R.string.cards_title),
                modifier = Modifier.wrapContentWidth(),
                style = LocalTypography.current.large.title1,
                fontWeight = FontWeight.Medium,
                color = Color.Black,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(Modifier.width(LocalDimensions.current.small))
            ActionButton(
                stringResource(R.string.cards_order_card_title),
                { onAddNewCard() },
                Modifier.width(150.dp),
                paletteLocal.current.primary,
                Color.White,
                cornerRadius = 24.dp
            )
        }
        Spacer(Modifier.height(LocalDimensions.current.large))
        // The arrow boxes take a quarter of the width each and the pager takes half, using weights
        // 0.25, 0.5 and 0.25.
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .weight(0.25f)
            ) {
                // The left arrow asks for currentPage minus one. On the first page that is page
                // -1, and only the icon tint shows that the button has nothing to scroll to.
                IconButton(
                    onClick = {
                        coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
                    },
                    modifier = Modifier
                        .size(50.dp)
                        .align(Alignment.Center)
                ) {
                    // Grey on page 0 and black otherwise. The icon has no content description.
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                        contentDescription = null,
                        tint = if (pagerState.currentPage > 0) Color.Black else Color.LightGray
                    )
                }
            }
            // PageSize.Fill makes each card take the whole middle column, so one card shows at a
            // time. Each page shows only the card number formatted by groupByFour, with expiry and
            // CVV2 passed as null.
            HorizontalPager(
                pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.5f),
                pageSize = PageSize.Fill,
            ) { page ->
                CardDetails(cardExpiration = null, cvv2 = null, cardNumber = items[page].pan.groupByFour(), detailCardClicked = {})
            }
            Box(
                Modifier
                    .fillMaxWidth()
                    .weight(0.25f)
            ) {
                IconButton(
                    onClick = {
                        coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                    },
                    modifier = Modifier
                        .size(35.dp)
                        .align(Alignment.Center)
                ) {
                    // Black while a later page exists. For example, with 3 items the arrow is
                    // black on pages 0 and 1 and grey on page 2, since 2 < 3 - 1 is false.
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = null,
                        tint = if (pagerState.currentPage < items.size - 1) Color.Black else Color.LightGray
                    )
                }
            }
        }
        // The card number under the pager follows currentPage, so it changes as the user swipes.
        Text(
            text = items[pagerState.currentPage].pan.groupByFour(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = LocalDimensions.current.medium),
            style = LocalTypography.current.medium.title1,
            fontWeight = FontWeight.Medium,
            color = Color.DarkGray,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The extra status message line appears only for a card whose status is BLOCK.
        if (items[pagerState.currentPage].cardStatus == CardStatus.BLOCK) {
            Spacer(Modifier.height(LocalDimensions.current.extraSmall))
            Text(
                text = stringResource(R.string.cards_status_message),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = LocalDimensions.current.medium),
                style = LocalTypography.current.small.body,
                fontWeight = FontWeight.Normal,
                color = Color.DarkGray,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        Spacer(Modifier.height(LocalDimensions.current.small))
        // Page dots are drawn only when there are at least two cards.
        if (items.size > 1) {
            PageIndicators(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = LocalDimensions.current.extraSmall),
                pageCount = pagerState.pageCount,
                currentPage = pagerState.currentPage,
                indicatorSize = 4.dp
            )
        }
        Spacer(Modifier.height(LocalDimensions.current.small))
        Row(
            modifier = Modifier.wrapContentSize(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Box(Modifier.size(110.dp, 75.dp)) {
                // Sends BradeLor with the current card's id. The label below it comes from
                // cards_change_pin_title.
                IconButton(
                    onClick = { onEvent(MyCardsScreenEvent.BradeLor(items[pagerState.currentPage].id)) },
                    modifier = Modifier
                        .size(50.dp)
                        .align(Alignment.TopCenter)
                        .background(Color.White, RoundedCornerShape(32.dp))
                ) {
                    Icon(imageVector = Icons.Filled.Lock, contentDescription = null)
                }
                Text(
                    text = stringResource(R.string.cards_change_pin_title),
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.BottomCenter),
                    style = LocalTypography.current.small.body,
                    color = Color.DarkGray,
                    textAlign = TextAlign.Start,
                )
            }
            Spacer(Modifier.width(LocalDimensions.current.extraLarge))
            Box(Modifier.size(110.dp, 75.dp)) {
                // Passes the current page index and the card's current status, not the requested
                // one. CardsScreenContent stores both and opens the sheet.
                IconButton(
                    onClick = {
                        onChangeCardStatus(pagerState.currentPage, items[pagerState.currentPage].cardStatus)
                    },
                    modifier = Modifier
                        .size(50.dp)
                        .align(Alignment.TopCenter)
                        .background(Color.White, RoundedCornerShape(32.dp))
                ) {
                    Icon(imageVector = Icons.Filled.Warning, contentDescription = null)
                }
                // The label names the action offered. A blocked card shows cards_status_active,
                // and any other status shows cards_status_block, which matches the rule for the
                // dialog title.
                Text(
                    text = stringResource(
                        if (items[pagerState.currentPage].cardStatus == CardStatus.BLOCK)
                            R.string.cards_status_active else R.string.cards_status_block
                    ),
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.BottomCenter),
                    style = LocalTypography.current.small.body,
                    color = Color.DarkGray,
                    textAlign = TextAlign.Start,
                )
            }
        }
        Spacer(Modifier.height(LocalDimensions.current.large))
    }
}
