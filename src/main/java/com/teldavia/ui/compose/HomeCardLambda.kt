/*
 * Wraps three composable bodies of a home screen in one callable object that receives its
 * receiver, the composer and the change flags as untyped arguments, and picks the body with the
 * constructor's kind. Kind 0 builds a shimmer background modifier from captured colors, kind 1
 * lays out the add-new-card promotion from a captured click callback, and every other kind shows
 * captured text inside an animated-visibility scope. Each branch casts the captured value and all
 * three arguments to the types its body needs, so the caller must pair each kind with a matching
 * captured value and receiver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.teldavia.ui.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.teldavia.ui.theme.ShimmerColors
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.teldavia.strings.R.string
import com.teldavia.ui.R.drawable
import com.teldavia.ui.theme.AppTypography
import com.teldavia.ui.theme.PaddingTheme
import com.teldavia.ui.theme.TeldaviaPalette
import com.teldavia.ui.theme.TeldaviaShapes
import java.util.Locale

/**
 * The kind fixes, for the whole life of the instance, both the type the captured value must have
 * and the receiver type expected in the first argument; a mismatch fails with a ClassCastException
 * when invoked.
 */
class HomeCardLambda(
    private val captured: Any,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any {

    // Each branch is a composable body; it runs with the composer and change flags passed in by the caller.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Only kind 0 returns a value the caller uses, the built Modifier; the other branches
        // return Unit after emitting UI.
        when (kind) {
            0 -> {
                val colors = captured as ShimmerColors
                // The gradient sweeps from two widths left of the element to two widths right over
                // 1000 ms and repeats; for a 300 px wide element the start x runs from -600 to
                // 600, and the band spans that x to x+300, top to bottom. Until the first layout
                // reports a size both bounds are 0, and once onGloballyPositioned stores the
                // measured size the changed state recomputes them.
                val shimmer: @Composable Modifier.() -> Modifier = {
                    var size by remember { mutableStateOf(IntSize.Zero) }
                    val infiniteTransition = rememberInfiniteTransition()
                    val startOffsetX by infiniteTransition.animateFloat(
                        initialValue = -2f * size.width,
                        targetValue = 2f * size.width,
                        animationSpec = infiniteRepeatable(tween(durationMillis = 1000)),
                    )

                    background(
                        brush = Brush.linearGradient(
                            colors = listOf(colors.startColor, colors.centerColor, colors.endColor),
                            start = Offset(startOffsetX, 0f),
                            end = Offset(startOffsetX + size.width, size.height.toFloat()),
                        ),
                    ).onGloballyPositioned { size = it.size }
                }

                // The cast works because a composable lambda also accepts the composer and the
                // change flags as trailing parameters; the receiver modifier arrives in the first
                // argument.
                return (shimmer as (Modifier, Composer, Int) -> Modifier)(p1 as Modifier, p2 as Composer, p3 as Int)
            }
            1 -> {
                // The captured callback is run when the add-new-card button is pressed, and
                // nowhere else.
                val onClick = captured as () -> Unit
                val cardContent: @Composable ColumnScope.() -> Unit = {
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(TeldaviaPalette.paletteColor09, TeldaviaShapes.cardShape),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Weighted children share the width left after the fixed spacer, so this
                        // 0.5 column gets two thirds of it and the 0.25 image box one third; with
                        // a 360 dp row and a spacer of S, the column is (360 − S) × 2/3.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = PaddingTheme.LocalPadding.current.medium)
                                .weight(0.5f),
                            verticalArrangement = Arrangement.spacedBy(space = PaddingTheme.LocalPadding.current.small),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Locale.ROOT keeps the uppercase mapping the same on every device
                            // locale, so letters such as the Turkish dotted i are not changed by
                            // locale rules.
                            Text(
                                text = stringResource(string.home_new_card_button_title).uppercase(Locale.ROOT),
                                modifier = Modifier.fillMaxWidth(),
                                color = TeldaviaPalette.LocalColorScheme.current.primary,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTypography.LocalTypography.current.smallTypography.titleStyle,
                            )

                            // The description is capped at two lines and ends in an ellipsis, so
                            // longer translations cannot push the button out of the card.
                            Text(
                                text = stringResource(string.home_new_card_description),
                                modifier = Modifier.fillMaxWidth(),
                                color = Color.DarkGray,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = AppTypography.LocalTypography.current.largeTypography.bodyStyle,
                            )

                            // The button gets the same title string as the heading above, without
                            // uppercasing.
                            AddNewCardButton(
                                text = stringResource(string.home_new_card_button_title),
                                onClick = { onClick() },
                                modifier = Modifier.wrapContentSize(),
                                textColor = Color.White,
                                containerColor = TeldaviaPalette.paletteColor13,
                            )
                        }

                        Box(
                            modifier = Modifier
                                .weight(0.25f)
                                .fillMaxWidth(),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // The start padding sits inside the 150 dp size, so the picture is
                            // drawn and clipped in a 130 by 150 dp area and stretched to fill it.
                            Image(
                                painter = painterResource(drawable.active_troy),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(150.dp, 150.dp)
                                    .padding(start = 20.dp)
                                    .clip(TeldaviaShapes.cardShape),
                                contentScale = ContentScale.FillBounds,
                            )
                            // Drawn after the card picture, this 40 dp icon overlays it, centred
                            // vertically at the box's start edge instead of following the box's
                            // top-start default.
                            Image(
                                painter = painterResource(drawable.ic_plus_green),
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.CenterStart)
                                    .size(40.dp)
                                    .clip(TeldaviaShapes.cardShape),
                                contentScale = ContentScale.FillBounds,
                            )
                        }

                        // The spacer keeps a medium-padding gap at the row's end; being
                        // unweighted, its width is taken out before the weighted children are
                        // sized.
                        Spacer(modifier = Modifier.width(width = PaddingTheme.LocalPadding.current.medium))
                    }
                }

                (cardContent as (ColumnScope, Composer, Int) -> Unit)(p1 as ColumnScope, p2 as Composer, p3 as Int)
                // Kind 1 emits its layout into the receiving column and returns nothing the caller
                // needs.
                return Unit
            }
            else -> {
                // Any kind other than 0 and 1 reaches this branch, so the captured value must be a
                // String here.
                val text = captured as String
                // The animated-visibility receiver is only required for the cast below; the body
                // itself uses nothing from it.
                val content: @Composable AnimatedVisibilityScope.() -> Unit = {
                    Text(
                        text = text,
                        // The animated text is a child of an enclosing Row.
                        modifier = with(RowScopeInstance) { Modifier.align(Alignment.CenterVertically) },
                        color = TeldaviaPalette.LocalColorScheme.current.surfaceColor,
                        style = AppTypography.LocalTypography.current.mediumTypography.headlineStyle,
                    )
                }

                (content as (AnimatedVisibilityScope, Composer, Int) -> Unit)(
                    p1 as AnimatedVisibilityScope,
                    p2 as Composer,
                    p3 as Int,
                )
                // As with kind 1, the text is emitted through the composer and Unit is returned.
                return Unit
            }
        }
    }
}
