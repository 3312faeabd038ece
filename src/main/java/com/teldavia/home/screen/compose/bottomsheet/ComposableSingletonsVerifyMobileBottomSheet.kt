/*
 * Holds four composable lambdas for the mobile verification bottom sheet: a default drag handle, a
 * themed back arrow, a close icon and a content call fed a fixed VerifyMobileState. Each is built
 * once with the object and shared.
 */
package com.teldavia.home.screen.compose.bottomsheet

import androidx.compose.foundation.layout.w1
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.teldavia.ui.R
import com.teldavia.ui.theme.LocalTeldaviaColors
import country.Country
import io.sentry.config.a_2
import org.mockito.internal.progress.c
import verify.VerifyMobileState

/** Composable lambda instances shared by the mobile verification bottom sheet. */
@OptIn(ExperimentalMaterial3Api::class)
internal object `ComposableSingletons$VerifyMobileBottomSheetKt` {
    internal val `lambda$346344940`: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle()
    }

    /**
     * A null description makes screen readers skip this icon. The tint comes from
     * LocalTeldaviaColors, so it follows the current theme.
     */
    internal val `lambda$2117246359`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left),
            contentDescription = null,
            tint = LocalTeldaviaColors.current.iconColor
        )
    }

    /**
     * Unlike the back arrow, this icon has a description and no tint argument, so it takes the
     * Icon default tint.
     */
    internal val `lambda$1394825554`: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_close), contentDescription = "Close")
    }

    /**
     * The state's countries come from c.J given one Country built from "Iran", 0 and "+98". The
     * first callback ignores its two Strings and the other four are empty, so nothing the content
     * reports is handled.
     */
    internal val `lambda$957516595`: @Composable () -> Unit = {
        a_2.C(
            Modifier.then(w1.c),
            VerifyMobileState(countries = c.J(Country("Iran", 0, "+98"))),
            { _: String, _: String -> },
            {},
            {},
            {},
            {}
        )
    }
}
