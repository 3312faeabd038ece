/*
 * Private composables build parts of a request-new-card bottom sheet: an empty slot, a close icon
 * from shared resources, and a sheet call given a modifier and two no-op lambdas. None of them
 * hold state or take parameters.
 */
package com.teldavia.ui.compose.bottomsheet

import androidx.compose.foundation.layout.w1
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.teldavia.strings.R as StringsR
import com.teldavia.ui.R
import io.sentry.config.a_2

// Slot content that draws nothing
@Composable
private fun requestNewCardEmptyContent() {
}

@Composable
private fun requestNewCardCloseIcon() {
    // The close string is passed as the content description, so accessibility services announce
    // the icon.
    Icon(
        painterResource(R.drawable.ic_close),
        stringResource(StringsR.string.general_close)
    )
}

@Composable
private fun requestNewCardSheet() {
    // Both trailing lambdas are empty, so any callback passed here does nothing.
    a_2.D(
        // layout size modifier with all default arguments
        w1.t(Modifier, null, 3),
        {}, {}
    )
}
