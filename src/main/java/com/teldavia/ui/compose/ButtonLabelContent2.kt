package com.teldavia.ui.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.teldavia.ui.theme.LocalTeldaviaColorScheme
import com.teldavia.ui.theme.LocalTypography

/**
 * Button content that shows a progress indicator while loading, otherwise the label text.
 */
internal class ButtonLabelContent2(val loading: Boolean, val text: String) : Function3<Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            if (loading) {
                // Each branch opens its own group key, so toggling loading swaps the indicator and
                // the label as separate groups instead of reusing each other's slots.
                composer.startReplaceableGroup(1106034473)
                // The indicator has a fixed 24dp size.
                CircularProgressIndicator(color = Color.DarkGray, modifier = Modifier.size(24.dp))
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1106218520)
                // This empty nested group adds no UI, but it is part of the recorded group
                // sequence for the label branch.
                composer.startReplaceableGroup(1106235042)
                composer.endReplaceableGroup()
                Text(
                    text = text,
                    color = LocalTeldaviaColorScheme.current.whiteLabel,
                    style = LocalTypography.current.label.extraSmall
                )
                composer.endReplaceableGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
