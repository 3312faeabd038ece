package systembars

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import com.teldavia.ui.theme.SwitchableAction

/**
 * Paints the status bar in [color] while this is composed; leaving composition, or a new colour,
 * restores what the window had before (SwitchableAction's colour mode does both).
 */
@Composable
@JvmName("SystemBarsColor")
fun SystemBarsColor(color: Color) {
    val activity = LocalContext.current as Activity
    val view = LocalView.current
    DisposableEffect(color) {
        SwitchableAction(activity, view, color.value.toLong()).invoke(this) as DisposableEffectResult
    }
}
