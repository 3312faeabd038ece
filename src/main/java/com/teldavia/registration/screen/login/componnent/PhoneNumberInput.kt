package com.teldavia.registration.screen.login.componnent

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.teldavia.strings.R
import com.teldavia.ui.theme.paletteLocal
import io.sentry.config.LabeledOutlinedTextField
import com.teldavia.ui.R as UiR

// Placeholder text for the mobile number input, tinted with the palette's hint color.
internal val placeholderText: @Composable () -> Unit = {
    Text(
        stringResource(R.string.component_mobile_place_holder),
        color = paletteLocal.current.hint
    )
}

// Mobile icon shown next to the mobile number input.
internal val mobileIcon: @Composable () -> Unit = {
    Icon(
        painterResource(UiR.drawable.ic_mobile),
        contentDescription = null
    )
}

// Empty mobile number input spanning the full width with 16dp padding.
internal val phoneInputField: @Composable () -> Unit = {
    LabeledOutlinedTextField(
        "",
        {},
        Modifier
            .fillMaxWidth()
            .padding(16.dp),
        true
    )
}
