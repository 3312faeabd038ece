/*
 * Private composables supply a biometric setup bottom sheet and its icons: a labelled close icon,
 * a fingerprint icon tinted from the theme palette, and the sheet called with fixed arguments.
 * Nothing here keeps state; each reads only resources or the current palette.
 */
package com.teldavia.ui.compose.bottomsheet

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.teldavia.strings.R as StringsR
import com.teldavia.ui.R
import com.teldavia.ui.theme.LocalTeldaviaPalette
import bottomsheet.BiometricBottomSheet

@Composable
private fun biometricCloseIcon() {
    Icon(
        painterResource(R.drawable.ic_close),
        stringResource(StringsR.string.general_close)
    )
}

@Composable
private fun biometricFingerPrintIcon() {
    // A null content description marks the icon as decorative. The tint is read from
    // LocalTeldaviaPalette, so it follows whichever palette an ancestor provides.
    Icon(
        painterResource(R.drawable.ic_finger_print),
        null,
        tint = LocalTeldaviaPalette.current.iconTint
    )
}

@Composable
private fun biometricSetupSheet() {
    // The fixed false, null and empty lambdas make this a static rendering.
    BiometricBottomSheet(
        // layout size modifier with all default arguments
        Modifier.wrapContentSize(), false, null,
        {}, {}, enable = true
    )
}
