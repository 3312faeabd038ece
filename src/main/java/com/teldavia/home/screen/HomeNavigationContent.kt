/*
 * Renders the home screen's selectable items in one of two layouts picked by kind, and any kind
 * other than 0 takes the tab-row path. The scope and the onSelect function arrive untyped and each
 * branch casts them, so the caller must pass a RowScope or BoxWithConstraintsScope and a function
 * type that match kind. The class holds no selection state of its own and only reads
 * selectedIndex.
 */
package com.teldavia.home.screen

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.teldavia.home.navigation.HomeNavigationItem
import com.teldavia.ui.compose.CardShadowDrawer
import com.teldavia.ui.compose.IntArgCallback
import com.teldavia.ui.theme.LocalAppColors
import com.teldavia.ui.theme.LocalAppTypography

// kind 0: navigation bar items; kind 1: tab row with an animated indicator
internal class HomeNavigationContent(
    private val items: List<*>,
    private val selectedIndex: Int,
    private val onSelect: Function<Unit>,
    private val kind: Int,
) {
    @Composable
    fun Content(scope: Any) {
        when (kind) {
            0 -> {
                val rowScope = scope as RowScope
                val onItemSelected = onSelect as (HomeNavigationItem, HomeNavigationItem, Int) -> Unit
                items.forEachIndexed { index, item ->
                    CompositionLocalProvider {
                        // NavigationBarItemContent is built and invoked right away, once per item,
                        // with that item's position.
                        NavigationBarItemContent(
                            rowScope,
                            index,
                            selectedIndex,
                            onItemSelected,
                            items,
                            item as HomeNavigationItem,
                        )()
                    }
                }
            }
            else -> {
                val boxScope = scope as BoxWithConstraintsScope
                val onTabSelected = onSelect as (Int) -> Unit
                // An empty list draws nothing, which also keeps the division by items.size below
                // from dividing by zero.
                if (items.isNotEmpty()) {
                    // Each tab gets an equal share of the width: 360dp across 3 items gives 120dp
                    // per tab, and selecting index 2 puts the indicator at 240dp.
                    val itemWidth = boxScope.maxWidth / items.size
                    val indicatorOffset = itemWidth * selectedIndex
                    val offsetAnimation = animateDpAsState(
                        indicatorOffset,
                        tween(250, easing = FastOutSlowInEasing),
                        label = "indicator offset",
                    )
                    // Mirrored offset for right-to-left layouts
                    val directionalOffsetAnimation = animateDpAsState(
                        if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
                            // Right-to-left layouts count the slot from the other end, so with 3
                            // items and index 2 this gives 120dp × 0 = 0dp.
                            itemWidth * (items.size - 1 - selectedIndex)
                        } else {
                            indicatorOffset
                        },
                        tween(250, easing = FastOutSlowInEasing),
                        label = "indicator offset",
                    )
                    // This shadowed box follows the unmirrored offset, while the drawer below
                    // receives the direction-aware animation.
                    Box(
                        Modifier
                            .offset(x = offsetAnimation.value)
                            .shadow(4.dp, RoundedCornerShape(10.dp))
                            .width(itemWidth)
                            .fillMaxHeight(),
                    )
                    // The key is the animation State object, which stays the same across frames,
                    // so the drawer is rebuilt only when itemWidth changes and not on every
                    // animation tick.
                    val indicatorDrawer = remember(directionalOffsetAnimation, itemWidth) {
                        CardShadowDrawer(itemWidth.value, directionalOffsetAnimation, 0)
                    }
                    Row(Modifier.fillMaxWidth().drawWithContent { indicatorDrawer(this) }) {
                        // In this layout every item must be a String, because each one is cast to
                        // String for its label.
                        items.forEachIndexed { index, title ->
                            val interactionSource = remember { MutableInteractionSource() }
                            // Remembering the callback per onTabSelected and index keeps the same
                            // object across recompositions while neither of them changes.
                            val onClick = remember(onTabSelected, index) { IntArgCallback(onTabSelected, index) }
                            // Each tab is a full-height box one slot wide, and its click shows no
                            // visual indication, so only the sliding indicator marks the
                            // selection.
                            Box(
                                modifier = Modifier
                                    .width(itemWidth)
                                    .fillMaxHeight()
                                    .clickable(
                                        interactionSource = interactionSource,
                                        indication = null,
                                        onClick = { onClick.invoke() },
                                    ),
                                contentAlignment = Alignment.Center,
                            ) {
                                // Only the tab at selectedIndex gets the selected style, and an
                                // index outside the list leaves every tab unselected.
                                val style = if (selectedIndex == index) {
                                    LocalAppTypography.current.styles.tabSelected
                                } else {
                                    LocalAppTypography.current.styles.tabUnselected
                                }
                                Text(
                                    text = title as String,
                                    color = LocalAppColors.current.tabText,
                                    style = style,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
