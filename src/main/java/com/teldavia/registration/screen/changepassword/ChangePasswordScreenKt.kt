package com.teldavia.registration.screen.changepassword

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import bottomsheet.BiometricBottomSheet
import com.teldavia.cards.screen.bradelor.BradeLorClickAction
import com.teldavia.cards.screen.bradelor.ChangePasswordCallback
import com.teldavia.cards.screen.bradelor.ScreenEventSender
import kotlinx.coroutines.flow.StateFlow
import app.ui.changepassword.ChangePasswordScreenUiState

@Composable
fun ChangePasswordScreen(modifier: Modifier, uiState: StateFlow<ChangePasswordScreenUiState>, onEvent: (Any) -> Unit) {
    val singleValue = uiState.collectAsState()
    // Holds whether the biometric sheet is shown. remember keeps it across recompositions but not
    // across activity recreation.
    val value = remember { mutableStateOf(false) }
    // Keyed on the emitted state, so the effect is cancelled and restarted whenever a state
    // arrives that is not equal to the previous one.
    LaunchedEffect(singleValue.value) { ChangePasswordScreenEffect(singleValue, value) }

    if (value.value) {
        BiometricBottomSheet(Modifier, singleValue.value.bottomSheetLoading, singleValue.value.errorInfo, remember<() -> Unit>(onEvent) {
            ScreenEventSender(onEvent, 11)
        }, remember<() -> Unit>(onEvent) {
            BradeLorClickAction(1, value, onEvent)
        })
    }

    Column(
        modifier = androidx.compose.foundation.layout.b_2.z(Modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            AnimatedContent(
                targetState = singleValue.value.currentPage,
                modifier = Modifier.fillMaxSize(),
                transitionSpec = remember(singleValue) { ChangePasswordCallback(singleValue, 4) },
                label = "forgetPasswordContent",
                content = { page -> ChangePasswordPageContent(0, singleValue, onEvent)(this, page) }
            )
        }
    }

    // Always enabled, so system back is handled here for as long as this screen is composed.
    BackHandler(
        enabled = true,
        onBack = remember<() -> Unit>(onEvent) {
            ScreenEventSender(onEvent, 14)
        }
    )
}
