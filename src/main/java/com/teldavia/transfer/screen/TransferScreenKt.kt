/*
 * Renders a multi-step transfer flow with Jetpack Compose. TransferScreen collects a StateFlow
 * into UI state and sends a Load event once on first composition, unless user cards are already in
 * the state. It then hands that state to TransferScreenContent. TransferScreenContent shows the
 * error handler when error info is set and a toolbar. Below the toolbar it shows a loading view, a
 * coming-soon message or the view for the current step. Every user action goes back out through
 * the onEvent callback.
 */
@file:JvmName("TransferScreenKt")

package com.teldavia.transfer.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.teldavia.strings.R
import com.teldavia.transfer.screen.compose.componnent.TransferDetailsScreen
import com.teldavia.transfer.screen.compose.componnent.TransferForm
import com.teldavia.transfer.screen.compose.componnent.TransferLoadingScreen
import com.teldavia.transfer.screen.compose.componnent.TransferResultScreen
import com.teldavia.transfer.screen.event.TransferScreenEvent
import com.teldavia.transfer.screen.state.TransferStep
import app.transfer.state.TransferScreenUiState
import com.teldavia.ui.compose.ComposeComponents.CardOrderList
import com.teldavia.ui.compose.ToolBar
import com.teldavia.ui.compose.error.ErrorConfiguration
import com.teldavia.ui.compose.error.useErrorHandler
import com.teldavia.ui.theme.LocalAppTypography
import com.teldavia.ui.theme.LocalPadding
import com.teldavia.ui.theme.AppPalette
import kotlinx.coroutines.flow.StateFlow

@Composable
fun TransferScreenContent(
    modifier: Modifier = Modifier,
    uiState: TransferScreenUiState,
    onEvent: (TransferScreenEvent) -> Unit,
) {
    // Error
    uiState.errorInfo?.let { errorInfo ->
        useErrorHandler(errorInfo, ErrorConfiguration(title = stringResource(id = R.string.general_error)))
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back arrow appears only on the VerifyTransfer step, so the toolbar offers no way
        // back from Empty, Transfer or Result. Pressing it just emits BackPressed, and the
        // receiver of onEvent decides which step follows.
        ToolBar(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = AppPalette.paletteColor10, shape = RectangleShape)
                .padding(horizontal = LocalPadding.current.extraSmall),
            title = stringResource(id = R.string.transfer_title),
            showBack = uiState.currentStep == TransferStep.VerifyTransfer,
            onBackClick = {
                onEvent(TransferScreenEvent.BackPressed)
            },
        )

        // The order of the branches matters. If loading and comingSoon are both true, the loading
        // view wins. Step content is shown only when both flags are false.
        when {
            uiState.loading -> {
                TransferLoadingScreen(Modifier)
            }

            uiState.comingSoon -> {
                // weight(1f) makes the box fill the Column's height left below the toolbar, so the
                // centered text sits in the middle of that space.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(id = R.string.transfer_coming_soon),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center),
                        color = Color.DarkGray,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = LocalAppTypography.current.ExtraLarge.xExtraLarge
                    )
                }
            }

            else -> {
                Box(
                    modifier = Modifier, contentAlignment = Alignment.TopStart
                ) {
                    // Changing currentStep cross-fades the old step out and the new one in. The
                    // lambda receives the step to draw, so each branch is chosen from page rather
                    // than from uiState.currentStep.
                    AnimatedContent(
                        targetState = uiState.currentStep,
                        modifier = Modifier,
                        transitionSpec = { fadeIn() togetherWith fadeOut() },
                        label = "transferContent",
                    ) { page ->
                        when (page) {
                            // The Empty step shows the card order list instead of any transfer
                            // screen.
                            TransferStep.Empty -> {
                                CardOrderList(Modifier)
                            }

                            TransferStep.Transfer -> {
                                // The form, details and result screens each get the whole uiState.
                                // During a fade the outgoing screen therefore also reads the
                                // newest state, because only page is fixed per step.
                                TransferForm(Modifier, uiState, onEvent)
                            }

                            TransferStep.VerifyTransfer -> {
                                TransferDetailsScreen(Modifier, uiState, onEvent)
                            }

                            TransferStep.Result -> {
                                TransferResultScreen(Modifier, uiState, onEvent)
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun TransferScreen(
    modifier: Modifier,
    state: StateFlow<TransferScreenUiState>,
    onEvent: (TransferScreenEvent) -> Unit
) {
    // collectAsState starts from the flow's current value and recomposes this screen on every new
    // emission.
    val uiState by state.collectAsState()
    // The key is a constant, so the effect runs once each time the screen enters composition and
    // not on recompositions.
    LaunchedEffect(key1 = true) {
        // Skipping Load when userCards is already set stops a re-entered screen from fetching
        // again while the flow still holds loaded data.
        if (uiState.userCards != null) {
            return@LaunchedEffect
        }
        onEvent(TransferScreenEvent.Load)
    }

    TransferScreenContent(modifier, uiState, onEvent)
}

@Preview
@Composable
private fun TransferScreenPreview() {
    MaterialTheme {
        // The preview uses a default-built state and a handler that ignores every event.
        TransferScreenContent(uiState = TransferScreenUiState(), onEvent = { })
    }
}
