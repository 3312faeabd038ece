/*
 * Provides two composable lambdas for the file picker bottom sheet, a close icon announced as
 * "Close" and a FilePickerSheetContent call, each created once and shared.
 */
package com.teldavia.home.screen.compose.bottomsheet

import androidx.compose.foundation.layout.w1
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.teldavia.ui.R
import picker.FilePickerSheetContent

/** Composable lambda instances shared by the file picker bottom sheet. */
internal object `ComposableSingletons$FilePickerBottomSheetViewKt` {
    internal val `lambda$1192701506`: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_close), contentDescription = "Close")
    }

    /**
     * Both callbacks are no-ops, so events passed to them are dropped.
     */
    internal val `lambda$-790555373`: @Composable () -> Unit = {
        FilePickerSheetContent(Modifier.then(w1.c), {}, {})
    }
}
