/*
 * Shows InfoDialog with a fixed title and description; onDismiss is an empty lambda.
 */
package com.teldavia.ui.compose

import androidx.compose.runtime.Composable

@Composable
fun dialogSample() {
    InfoDialog(
        title = "Card Pin Changed",
        description = "Your Card Pin has been successfully changed.",
        onDismiss = {},
    )
}
