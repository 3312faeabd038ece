/*
 * Supplies a BradeLor screen with fixed arguments, and a 24 dp lock icon.
 */
package com.teldavia.cards.screen.bradelor

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.teldavia.cards.screen.bradelor.event.BradeLorScreenEvent
import app.bradelor.BradeLorScreenUiState
import com.teldavia.ui.R
import com.teldavia.ui.theme.paletteLocal

/**
 * Renders the content with card id 5, a default ui state and a remembered no-op handler, so events
 * go nowhere.
 */
@Composable
fun bradeLorScreen() =
    BradeLorScreenContent(
        modifier = Modifier,
        cardId = 5,
        uiState = BradeLorScreenUiState(),
        onEvent = remember { { _: BradeLorScreenEvent -> } },
    )

/**
 * Tinted with the current palette's blackLabel color.
 */
@Composable
fun bradeLorLockIcon() =
    Icon(
        modifier = Modifier.size(24.dp),
        painter = painterResource(R.drawable.ic_change_pin_lock),
        contentDescription = "lock",
        tint = paletteLocal.current.blackLabel,
    )
