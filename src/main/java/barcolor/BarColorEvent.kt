package barcolor

import androidx.compose.ui.graphics.Color

/**
 * Sent through GlobalEvent to change the system bar colour MainActivity's root content draws.
 */
data class BarColorEvent(val color: Color)
