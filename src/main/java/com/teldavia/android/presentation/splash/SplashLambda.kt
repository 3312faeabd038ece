/*
 * Picks one of four composable bodies by reference and feeds it the three untyped dependencies
 * dep1 to dep3. The caller builds the object with the values for one case. The composition then
 * calls invoke with a scope, a composer and change flags, and invoke hands these to Content, which
 * casts each dependency to the type its branch needs. Branch 0 shows update sheet content, branch
 * 1 hosts home navigation and tracks the selected tab, branch 2 draws an expandable title and
 * body, and any other reference shows an error panel with a retry button.
 */
package com.teldavia.android.presentation.splash

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.teldavia.home.navigation.homeNavHost
import com.teldavia.navigation.domain.model.Destination
import com.teldavia.strings.R
import com.teldavia.ui.R as UiR
import com.teldavia.ui.compose.GradientSurface
import com.teldavia.ui.theme.LocalTeldaviaColorScheme
import com.teldavia.ui.theme.LocalTypography
import app.kyc.KycScreenUiState
import navigation.Navigator
import appmodel.Update

/**
 * The types of dep1 to dep3 must match the branch that reference selects; a mismatch fails with
 * ClassCastException only when Content runs, not when the object is built.
 */
class SplashLambda(
    @JvmField val dep1: Any?,
    @JvmField val reference: Int,
    @JvmField val dep2: Any?,
    @JvmField val dep3: Any?,
) : (Any?, Any?, Any?) -> Any? {

    // p0 is the content scope or padding values, p1 the composer and p2 the changed flags
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        // Calling this lambda with the received composer and flags runs Content inside the
        // caller's composition.
        val content: @Composable (Any?) -> Unit = { scope -> Content(scope) }
        @Suppress("UNCHECKED_CAST")
        (content as (Any?, Composer, Int) -> Unit).invoke(p0, p1 as Composer, p2 as Int)
        // Unit is returned to satisfy the Any? result of the function type.
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content(scope: Any?) {
        when (reference) {
            0 -> {
                val modifier = dep1 as Modifier
                val update = dep2 as Update
                val onDismiss = dep3 as () -> Unit
                UpdateBottomSheetContent(modifier, update, { onDismiss() })
            }
            1 -> {
                val navigator = dep1 as Navigator
                val selectedTab = dep2 as MutableIntState
                val tabs = dep3 as List<Any?>
                // The scope is cast to PaddingValues, so this branch needs a slot that supplies
                // padding. indexOf gives -1 for a destination not in tabs; with tabs [A, B],
                // reaching B sets selectedTab to 1, and reaching C sets it to -1.
                homeNavHost(
                    Modifier.fillMaxSize(),
                    navigator,
                    Destination.Home.Main,
                    scope as PaddingValues,
                    { destination -> selectedTab.intValue = tabs.indexOf(destination) }
                )
            }
            2 -> {
                val expanded = dep1 as MutableState<Boolean>
                val title = dep2 as String
                val body = dep3 as String
                // Tapping anywhere in the column flips expanded, which redraws both the arrow and
                // the body.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .clickable { expanded.value = !expanded.value }
                        .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 20.dp)
                ) {
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        // As the only weighted child, the title takes all the width the 16 dp icon
                        // leaves, so the 0.9 weight does not shrink it.
                        Text(
                            title,
                            Modifier.weight(0.9f).padding(end = 16.dp),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleMedium
                        )
                        // The arrow points down while expanded and right while collapsed.
                        Icon(
                            painter = painterResource(if (expanded.value) UiR.drawable.ic_arrow_down else UiR.drawable.ic_arrow_right),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = Color.Black
                        )
                    }
                    // The body is composed only while expanded is true, so collapsing removes it
                    // on the next recomposition.
                    if (expanded.value) {
                        AnimatedVisibility(
                            expanded.value,
                            enter = fadeIn() + expandVertically(),
                            exit = fadeOut() + shrinkVertically()
                        ) {
                            Text(body, style = MaterialTheme.typography.bodyLarge)
                        }
                    }
                }
            }
            else -> {
                // Any reference other than 0, 1 or 2 lands here, so an unexpected value shows this
                // error panel.
                val modifier = dep1 as Modifier
                val uiState = dep2 as KycScreenUiState
                val onRetry = dep3 as () -> Unit
                // The fixed 230 dp height with SpaceBetween pins the icon to the top and the retry
                // button to the bottom, with the message between.
                Column(
                    Modifier.fillMaxWidth().height(230.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        painter = painterResource(UiR.drawable.ic_info),
                        contentDescription = null,
                        modifier = Modifier.size(50.dp),
                        tint = LocalTeldaviaColorScheme.current.errorColor
                    )
                    // A null verificationErrorInfo shows as empty text, and the modifier taken
                    // from dep1 applies only to this text.
                    Text(
                        uiState.verificationErrorInfo.orEmpty(),
                        modifier.fillMaxWidth().padding(32.dp),
                        textAlign = TextAlign.Center,
                        style = LocalTypography.current.body.extraSmall
                    )
                    // navigationBarsPadding keeps the retry button clear of the system navigation
                    // bar.
                    GradientSurface(
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).navigationBarsPadding(),
                        stringResource(R.string.general_try_again),
                        onClick = { onRetry() }
                    )
                }
            }
        }
    }
}
