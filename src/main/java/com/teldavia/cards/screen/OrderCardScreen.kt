package com.teldavia.cards.screen

import androidx.compose.foundation.layout.w1
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.media3.common.util.b_2
import ordercard.OrderCardEvent

/**
 * The event handler is a remembered no-op, so every OrderCardEvent is ignored.
 */
@Composable
fun orderCardScreen() =
    b_2.b(
        Modifier.then(w1.c),
        remember { { _: OrderCardEvent -> } },
    )
