/*
 * Keeps three composable lambdas for the deposit bottom sheet: one that emits nothing, a close
 * icon announced as "Close", and a content call. Each is created once and shared.
 */
package com.teldavia.home.screen.compose.bottomsheet

import androidx.compose.foundation.layout.w1
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.google.firebase.b_2
import com.teldavia.ui.R

/** Composable lambda instances shared by the deposit bottom sheet. */
internal object `ComposableSingletons$DepositBottomSheetKt` {
    internal val `lambda$1608016479`: @Composable () -> Unit = {}

    internal val `lambda$552219386`: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_close), contentDescription = "Close")
    }

    /**
     * Both callbacks are empty, so events passed to them are dropped.
     */
    internal val `lambda$-796093967`: @Composable () -> Unit = {
        b_2.b(w1.t(Modifier, null, 3), {}, {})
    }
}
