/*
 * A function object that, when invoked on a LazyListScope, adds rows drawn by one ListItemContent
 * built from the same modifier, corner radius and colour.
 */
package app.ui.list

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Reusable LazyList Content Builder
 */
class LazyListContent(
    private val modifier: Modifier,
    private val cornerRadius: Dp,
    private val backgroundColor: Color
) : (LazyListScope) -> Unit {
    
    override fun invoke(scope: LazyListScope) {
        val content = ListItemContent(modifier, cornerRadius, backgroundColor)
        // The count is fixed at 3, and each row gets its own item scope and index.
        scope.items(
            count = 3,
            itemContent = { index -> content(this, index) }
        )
    }
}
