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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.flow.HomeScreenUiState
import app.flow.MobileFlowStep
import com.teldavia.home.screen.compose.EnterVerificationCodeView
import com.teldavia.home.screen.compose.MobileNumberEntry
import com.teldavia.home.screen.home.event.HomeScreenEvent
import com.teldavia.strings.R
import com.teldavia.ui.compose.PrimaryButton
import com.teldavia.ui.R as UiR
import event.ScreenEvent
import kotlinx.coroutines.flow.StateFlow

/**
 * The home tab: the card pager (a card face per card, then "add new card"), the balance of the
 * card shown, the last transactions, and the mobile registration sheet while the profile has no
 * mobile number. On first show it asks for the profile, the cards and the last transactions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeTabScreen(state: StateFlow<HomeScreenUiState>, onEvent: (ScreenEvent) -> Unit) {
    val homeState by state.collectAsState()
    LaunchedEffect(true) {
        onEvent(HomeScreenEvent.GetProfile)
        onEvent(HomeScreenEvent.GetCardList)
        onEvent(HomeScreenEvent.Refresh)
    }
    val cards = homeState.userCards?.cards.orEmpty()
    val pagerState = rememberPagerState { cards.size + 1 }
    // The balance of the card on screen is asked for whenever another card comes into view.
    LaunchedEffect(pagerState.currentPage, cards.size) {
        cards.getOrNull(pagerState.currentPage)?.let { onEvent(HomeScreenEvent.GetCardBalance(it.id)) }
    }
    var balanceShown by rememberSaveable { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(
            text = listOfNotNull(homeState.userInfo?.firstName, homeState.userInfo?.lastName).joinToString(" "),
            fontWeight = FontWeight.Bold,
        )
        val page = remember(cards, homeState) {
            HomePagerPage(cards, homeState, { card -> onEvent(HomeScreenEvent.Cards(card.id)) }) {
                onEvent(HomeScreenEvent.OrderCard)
            }
        }
        HorizontalPager(state = pagerState) { index -> page(this, index) }
        cards.getOrNull(pagerState.currentPage)?.let { card ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(text = if (balanceShown) card.balance?.toString().orEmpty() else "******")
                Icon(
                    painter = painterResource(if (balanceShown) UiR.drawable.ic_eye else UiR.drawable.ic_eye_dismiss),
                    contentDescription = null,
                    tint = Color.Gray,
                    modifier = Modifier.clickable { balanceShown = !balanceShown },
                )
            }
        }
        PrimaryButton(text = stringResource(R.string.home_nav_bar_transfer_title), onClick = { onEvent(HomeScreenEvent.Transfer) })
        Text(text = stringResource(R.string.home_last_transactions_title), fontWeight = FontWeight.Medium)
        if (homeState.transactions.isEmpty()) {
            Text(text = stringResource(R.string.transaction_no_transaction_found), color = Color.DarkGray)
        }
        homeState.transactions.forEach { transaction ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = transaction.description)
                Text(text = transaction.amount.toString())
            }
        }
    }
    if (homeState.needVerifyMobile) {
        ModalBottomSheet(onDismissRequest = {}) {
            when (homeState.currentStep) {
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
                    enabled = !homeState.verifyMobileLoading,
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
}
