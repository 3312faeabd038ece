/*
 * Renders a button's inner content: a 24 dp dark gray spinner while loading, otherwise the label
 * text in the theme's whiteLabel color and extraSmall label style.
 */
package com.teldavia.ui.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.teldavia.ui.theme.LocalTeldaviaColorScheme
import com.teldavia.ui.theme.LocalTypography

/**
 * Button content that shows a progress indicator while loading, otherwise the label text.
 */
@Composable
internal fun ButtonLabelContent2(loading: Boolean, text: String) {
        // The composer is captured so each branch can sit in its own replaceable group; the two
        // branches use different keys, so toggling loading swaps one layout for the other instead
        // of reusing its slots.
        val composer = currentComposer
            if (loading) {
                composer.startReplaceableGroup(1106034473)
                CircularProgressIndicator(color = Color.DarkGray, modifier = Modifier.size(24.dp))
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1106218520)
                // An empty nested group comes before the Text, so this branch's group structure
                // differs from the loading branch.
                composer.startReplaceableGroup(1106235042)
                composer.endReplaceableGroup()
                Text(
                    text = text,
                    color = LocalTeldaviaColorScheme.current.whiteLabel,
                    style = LocalTypography.current.label.extraSmall
                )
                composer.endReplaceableGroup()
            }
    }

