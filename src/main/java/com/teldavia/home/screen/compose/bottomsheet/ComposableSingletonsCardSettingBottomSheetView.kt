/*
 * Holds three composable lambdas for the card setting bottom sheet: a default drag handle, a close
 * icon, and a content call given only empty callbacks. Each is built once with the object and
 * reused by every caller.
 */
package com.teldavia.home.screen.compose.bottomsheet

import androidx.compose.foundation.layout.w1
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.media3.common.util.d_2
import app.card.dto.CardStatus
import com.teldavia.ui.R

/** Composable lambda instances shared by the card setting bottom sheet. */
@OptIn(ExperimentalMaterial3Api::class)
internal object `ComposableSingletons$CardSettingBottomSheetViewKt` {
    internal val `lambda$-1453479150`: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle()
    }

    /**
     * The "Close" description lets screen readers announce this icon.
     */
    internal val `lambda$1219255785`: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_close), contentDescription = "Close")
    }

    /**
     * The first callback takes a CardStatus and an Int and ignores both, and the other two are
     * empty, so nothing the content reports is handled.
     */
    internal val `lambda$1221874089`: @Composable () -> Unit = {
        d_2.b(Modifier.then(w1.c), { _: CardStatus, _: Int -> }, {}, {})
    }
}
