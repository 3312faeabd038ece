/*
 * Shows a modal bottom sheet with the terms-and-conditions text and two full-width buttons:
 * continue calls onOpen, while cancel, a swipe or an outside tap calls onDismiss. The sheet holds
 * no visibility state of its own, so the caller decides whether it stays composed after either
 * callback.
 */
package com.teldavia.registration.screen.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.teldavia.strings.R

/**
 * The login screen's sheet that offers the terms page: continue opens it (onOpen), cancel or a
 * swipe closes the sheet (onDismiss).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WebViewBottomSheet(
    modifier: Modifier,
    onOpen: () -> Unit,
    onDismiss: () -> Unit,
) {
    // onDismissRequest and the cancel button share onDismiss, so the caller cannot tell a swipe
    // from a tap on cancel.
    ModalBottomSheet(onDismissRequest = onDismiss, modifier = modifier) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp).navigationBarsPadding(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // All three texts come from the shared strings module's R, not from this module's
            // resources.
            Text(stringResource(R.string.general_terms_and_condition))
            Button(onClick = onOpen, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.general_continue))
            }
            TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.general_cancel))
            }
        }
    }
}
