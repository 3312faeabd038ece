/*
 * Two sample composables render GradientSurface with the label Ok, differing only in isOutlined;
 * each modifier fills the width first, so the 15 dp padding insets the surface within that width.
 */
package com.teldavia.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun okButtonContent() {
    ComposeComponents.GradientSurface(
        label = "Ok",
        modifier = Modifier
            .fillMaxWidth()
            .padding(15.dp),
    )
}

@Composable
fun okButtonOutlinedContent() {
    ComposeComponents.GradientSurface(
        label = "Ok",
        isOutlined = true,
        modifier = Modifier
            .fillMaxWidth()
            .padding(15.dp),
    )
}
