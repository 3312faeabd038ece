/*
 * Draws the home tab from the HomeScreenUiState flow and sends user requests back as
 * HomeScreenEvents through onEvent; nothing here calls a service itself. Cards, balances,
 * transactions, the mobile registration steps and the biometric error come only from the flow,
 * while which sheet or dialog is open lives in local Compose state. Launched effects tie the two
 * together. The pager page picks which card's balance is requested, the end of a status change
 * closes the status sheet and raises the success dialog, and a biometric error closes the
 * biometric sheet.
 */
package com.teldavia.home.screen.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.card.dto.CardDto
import app.card.dto.CardStatus
import app.flow.HomeScreenUiState
import app.flow.MobileFlowStep
import com.teldavia.cards.screen.mycards.CardStatusSheet
import com.teldavia.home.screen.HomeActionCallback
import com.teldavia.home.screen.compose.EnterVerificationCodeView
import com.teldavia.home.screen.compose.MobileNumberEntry
import com.teldavia.home.screen.home.event.HomeScreenEvent
import com.teldavia.strings.R
import com.teldavia.ui.compose.ComposeComponents
import com.teldavia.ui.compose.InfoDialog
import com.teldavia.ui.compose.PrimaryButton
import com.teldavia.ui.R as UiR
import event.ScreenEvent
import kotlinx.coroutines.flow.StateFlow
import tr.com.welvavan.android.utils.extension.string.formatTurkishLira

/**
 * The home tab: the card pager (a card face per card, then "add new card"), the balance of the
 * card shown, the last transactions, and the mobile registration sheet while the profile has no
 * mobile number. On first show it asks for the profile, the cards and the last transactions.
 * A tap on a card opens its settings (block or activate, change PIN); the question mark opens the
 * FAQ; while no choice on biometric login is stored a sheet offers to turn it on.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeTabScreen(state: StateFlow<HomeScreenUiState>, onEvent: (ScreenEvent) -> Unit) {
    // collectAsState recomposes the tab whenever the view model emits a new state.
    val homeState by state.collectAsState()
    // A constant key runs this block once each time the tab enters composition, not on
    // recomposition, so coming back to the tab sends the three requests again.
    LaunchedEffect(true) {
        onEvent(HomeScreenEvent.GetProfile)
        onEvent(HomeScreenEvent.GetCardList)
        onEvent(HomeScreenEvent.Refresh)
    }
    val cards = homeState.userCards?.cards.orEmpty()
    // There is one page more than there are cards, and the last index is the add-new-card page.
    // For example, two cards give pages 0 to 2, and an empty list still gives the one add page.
    val pagerState = rememberPagerState { cards.size + 1 }
    // The balance of the card on screen is asked for whenever another card comes into view.
    LaunchedEffect(pagerState.currentPage, cards.size) {
        // getOrNull returns null on the add page, so no balance is asked for there. Keying on
        // cards.size as well makes the request fire when the list first arrives while page 0 is
        // already showing.
        cards.getOrNull(pagerState.currentPage)?.let { onEvent(HomeScreenEvent.GetCardBalance(it.id)) }
    }
    // Saved across configuration changes and shared by all cards, so hiding the balance hides it
    // for whichever card is shown.
    var balanceShown by rememberSaveable { mutableStateOf(false) }
    // These three use plain remember, so an open settings sheet, status sheet or success dialog is
    // lost on a configuration change.
    var settingsCard by remember { mutableStateOf<CardDto?>(null) }
    var statusCard by remember { mutableStateOf<CardDto?>(null) }
    var statusChanged by remember { mutableStateOf(false) }
    // Starts true; choosing later or dismissing sets it false, which keeps the biometric sheet
    // closed for as long as this saved value lives.
    var askBiometric by rememberSaveable { mutableStateOf(true) }
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // listOfNotNull drops a missing first or last name, so the header shows whichever part
            // exists and is empty before the profile loads.
            Text(
                text = listOfNotNull(homeState.userInfo?.firstName, homeState.userInfo?.lastName).joinToString(" "),
                fontWeight = FontWeight.Bold,
            )
            Icon(
                painter = painterResource(UiR.drawable.ic_question),
                contentDescription = stringResource(R.string.home_profile_help),
                tint = Color.Gray,
                modifier = Modifier.clickable { onEvent(HomeScreenEvent.Faq) },
            )
        }
        // Rebuilt whenever the cards or any part of the state change. A card tap sends Cards and
        // GetCardInfo for that card and then opens its settings sheet; the trailing lambda sends
        // OrderCard.
        val page = remember(cards, homeState) {
            HomePagerPage(cards, homeState, { card ->
                onEvent(HomeScreenEvent.Cards(card.id))
                onEvent(HomeScreenEvent.GetCardInfo(card.id))
                settingsCard = card
            }) {
                onEvent(HomeScreenEvent.OrderCard)
            }
        }
        HorizontalPager(state = pagerState) { index -> page(this, index) }
        // Only a card page has a balance row; on the add page getOrNull yields null and the row is
        // left out.
        cards.getOrNull(pagerState.currentPage)?.let { card ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(text = if (balanceShown) card.balance?.formatTurkishLira().orEmpty() else "******")
                if (card.cardStatus == CardStatus.BLOCK) {
                    Text(text = stringResource(R.string.cards_status_block), color = Color.Red)
                }
                Icon(
                    painter = painterResource(if (balanceShown) UiR.drawable.ic_eye else UiR.drawable.ic_eye_dismiss),
                    contentDescription = stringResource(R.string.transfer_balance),
                    tint = Color.Gray,
                    modifier = Modifier.clickable { balanceShown = !balanceShown },
                )
            }
        }
        PrimaryButton(text = stringResource(R.string.home_nav_bar_transfer_title), onClick = { onEvent(HomeScreenEvent.Transfer) })
        Text(text = stringResource(R.string.home_last_transactions_title), fontWeight = FontWeight.Medium)
        // The heading stays; with an empty list only the no-transaction message follows, and the
        // forEach below draws nothing.
        if (homeState.transactions.isEmpty()) {
            Text(text = stringResource(R.string.transaction_no_transaction_found), color = Color.DarkGray)
        }
        homeState.transactions.forEach { transaction ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = transaction.description)
                Text(text = transaction.amount.formatTurkishLira())
            }
        }
    }
    // The dismiss request does nothing, so this sheet stays while needVerifyMobile is true.
    // verifyMobile clears that flag once the number is added to the profile.
    if (homeState.needVerifyMobile) {
        ModalBottomSheet(onDismissRequest = {}) {
            // currentStep moves to VERIFICATION when registerMobile succeeds and back to MOBILE
            // after verifyMobile succeeds, which is also when the sheet goes away.
            when (homeState.currentStep) {
                // The prefix comes from the state's first item, with a fixed fallback when the
                // list is empty or that item has none; countries keeps only the items that have a
                // prefix.
                MobileFlowStep.MOBILE -> MobileNumberEntry(
                    prefix = homeState.items.firstOrNull()?.phonePrefix ?: "+98",
                    mobile = homeState.currentMobile,
                    initialValue = homeState.nationalId,
                    countries = homeState.items.mapNotNull { it.phonePrefix },
                    enabled = homeState.registerMobileLoading,
                    errorMessage = homeState.verificationErrorInfo.orEmpty(),
                    onEnterMobile = { mobile, nationalId -> onEvent(HomeScreenEvent.RegisterMobile(mobile, nationalId)) },
                )

                MobileFlowStep.VERIFICATION -> EnterVerificationCodeView(
                    mobile = homeState.currentMobile,
                    enabled = homeState.verifyMobileLoading,
                    resendTime = homeState.resendTime,
                    canResend = homeState.resendCode,
                    isLoading = homeState.verifyMobileLoading,
                    errorMessage = homeState.verificationErrorInfo.orEmpty(),
                    onBackPressed = { onEvent(HomeScreenEvent.VerificationOnBack) },
                    onEnterCode = { code -> onEvent(HomeScreenEvent.VerifyMobile(code)) },
                    onResend = { onEvent(HomeScreenEvent.ResendVerificationCode) },
                )
            }
        }
    }
    // Both options close the settings sheet first. The status option hands the card to statusCard,
    // which opens the confirm sheet below.
    settingsCard?.let { card ->
        ModalBottomSheet(onDismissRequest = { settingsCard = null }) {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(text = stringResource(R.string.home_bottom_sheet_card_setting_title), fontWeight = FontWeight.Bold)
                Text(text = stringResource(R.string.home_bottom_sheet_card_setting_description))
                Text(
                    text = stringResource(
                        if (card.cardStatus == CardStatus.BLOCK) R.string.general_activate
                        else R.string.home_bottom_sheet_card_setting_item_block_card
                    ),
                    modifier = Modifier.fillMaxWidth().clickable {
                        settingsCard = null
                        statusCard = card
                    },
                )
                Text(
                    text = stringResource(R.string.home_bottom_sheet_card_setting_item_change_password),
                    modifier = Modifier.fillMaxWidth().clickable {
                        settingsCard = null
                        onEvent(HomeScreenEvent.BradeLor(card.id))
                    },
                )
            }
        }
    }
    // statusCard holds the card as it was when chosen, so the sheet's status and onConfirm's
    // target come from that snapshot: BLOCK asks for ACTIVE, and any other status asks for BLOCK.
    statusCard?.let { card ->
        CardStatusSheet(
            modifier = Modifier,
            loading = homeState.changeCardStatusLoading,
            status = card.cardStatus,
            onConfirm = {
                val next = if (card.cardStatus == CardStatus.BLOCK) CardStatus.ACTIVE else CardStatus.BLOCK
                onEvent(HomeScreenEvent.ChangeCardStatus(card.id, next))
            },
            onDismiss = { statusCard = null },
        )
    }
    // When the status change ends, the sheet closes; the info dialog tells of a changed status.
    LaunchedEffect(homeState.changeCardStatusLoading) {
        // Reruns each time the loading flag flips. When the flag falls back to false, the card's
        // status in the new list is compared with the snapshot. A card 7 that was ACTIVE and now
        // reads BLOCK closes the sheet and raises the dialog, while an unchanged status leaves the
        // sheet open.
        val card = statusCard
        if (card != null && !homeState.changeCardStatusLoading) {
            val now = homeState.userCards?.cards?.firstOrNull { it.id == card.id }?.cardStatus
            if (now != card.cardStatus) {
                statusCard = null
                statusChanged = true
            }
        }
    }
    if (statusChanged) {
        InfoDialog(
            title = stringResource(R.string.general_successful),
            description = stringResource(R.string.home_change_card_status_dialog_description),
            onDismiss = { statusChanged = false },
        )
    }
    // The profile's setupBiometric is true while no choice on biometric login is stored.
    if (askBiometric && homeState.userInfo?.setupBiometric == true && !homeState.biometricEnabled && !homeState.needVerifyMobile) {
        // Shown only while the user has not declined it here, the profile asks for a choice,
        // biometric login is off and no mobile number is missing, so it never opens over the
        // mobile registration sheet.
        ModalBottomSheet(onDismissRequest = { askBiometric = false }) {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(text = stringResource(R.string.biometric_bottom_sheet_enable_title), fontWeight = FontWeight.Bold)
                Text(text = stringResource(R.string.biometric_bottom_sheet_enable_description))
                // Enabling sends SetupBiometric(true). The sheet goes away when a success sets
                // biometricEnabled, and a failure is handled by the effect at the end.
                ComposeComponents.TeldaviaButton(
                    text = stringResource(R.string.general_enable),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onEvent(HomeScreenEvent.SetupBiometric(true)) },
                )
                Text(
                    text = stringResource(R.string.general_later),
                    modifier = Modifier.fillMaxWidth().clickable { askBiometric = false },
                )
            }
        }
    }
    // A failed setup closes the sheet; with no biometric enrolled (code 1) the enrol settings open.
    LaunchedEffect(homeState.biometricError) {
        // Keyed on the error value, so the same error arriving again does not rerun it, and null
        // does nothing. Both callbacks close the sheet.
        homeState.biometricError?.let { error ->
            HomeActionCallback(error, context, { askBiometric = false }, { askBiometric = false }, 4).invoke()
        }
    }
}
