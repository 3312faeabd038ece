/*
 * Packs ten Compose content and callback bodies into one two-argument function object. The
 * constructor stores a case number and three captured values, and invoke casts those values back
 * to the types the chosen case expects. In cases 0 and 4 the invoke arguments are a composer and a
 * changed-flags Int, and in case 3 they are a ScreenStatus and an index. In every other case p1 is
 * passed on as the Composer and p2 is ignored. A value of the wrong type only fails when invoke
 * runs, with a cast exception.
 */
package com.teldavia.android.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.LayoutDirection
import com.teldavia.android.presentation.splash.SplashContent
import com.teldavia.cards.screen.bradelor.PinCodeField
import com.teldavia.home.screen.HomeBottomBar
import com.teldavia.home.screen.TabClickLambda
import com.teldavia.home.screen.menu.MenuList
import com.teldavia.kyc.screen.compose.componnent.KycOptionSelector
import com.teldavia.navigation.domain.model.NavigationItem
import com.teldavia.ui.compose.LanguageRow
import com.teldavia.ui.compose.TextActionRow
import home.HomeActions
import kyc.KycOption
import screen.ScreenState
import splashmodel.SplashState
import status.ScreenStatus
import tr.com.welvavan.android.lang.domain.model.Lang

/**
 * Each instance is bound to one case for its whole life, since switchCase and the three captured
 * values are set once in a constructor and never change.
 */
class ComposeBlockFunction : (Any?, Any?) -> Unit {
    // Selects which of the merged lambda bodies runs.
    val switchCase: Int
    /**
     * The meaning of the three slots depends on switchCase: LayoutDirection, MainActivity and
     * HiddenStateHolder in case 0, but Modifier, Lang and a callback in the fallback case.
     */
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?

    constructor(p1: Any?, p2: Int, p3: Any?, p4: Any?) {
        switchCase = p2
        firstArg = p1
        secondArg = p3
        thirdArg = p4
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        // Any switchCase outside 0 to 9, negative values included, falls to the else branch and
        // renders LanguageRow.
        when (switchCase) {
            0 -> {
                val direction = firstArg as LayoutDirection
                val activity = secondArg as MainActivity
                val hiddenStateHolder = thirdArg as HiddenStateHolder
                val composer = p1 as androidx.compose.runtime.j
                val changed = p2 as Int
                // The test passes the lowest bit of changed and whether its two lowest bits differ
                // from 2. For example, changed = 2 gives 0 and false, and changed = 3 gives 1 and
                // true. When N returns false, Q is called instead of b_2.a.
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    // Receives the same direction, activity and holder that MainContent hands to
                    // CompositionLocalProvider and MainScreen, with MainScreenLambda built for
                    // case 0.
                    androidx.compose.runtime.b_2.a(
                        androidx.compose.ui.platform.s0_2.n.b(direction),
                        androidx.compose.runtime.internal.c.e(
                            -393932204,
                            composer,
                            MainScreenLambda(activity, hiddenStateHolder, 0),
                        ),
                        composer,
                        56,
                    )
                } else {
                    composer.Q()
                }
            }

            // Cases 1, 2, 5 to 9 and the fallback pass p1 straight through as the Composer with a
            // fixed flags value from b_2.D, and never read p2.
            1 -> {
                val modifier = firstArg as androidx.compose.ui.Modifier
                val splashState = secondArg as SplashState
                val onFinish = thirdArg as () -> Unit
                SplashContent(modifier, splashState, onFinish, p1 as Composer, androidx.compose.runtime.b_2.D(71))
            }

            2 -> {
                val text = firstArg as String
                val onChange = secondArg as (Any?) -> Unit
                val label = thirdArg as String
                PinCodeField(text, onChange, label, p1 as Composer, androidx.compose.runtime.b_2.D(49))
            }

            // This case is used as a (ScreenStatus, Int) callback, not as content. It stores the
            // status, passes the index to k on the holder, and sets the shown flag to true last.
            3 -> {
                val statusState = firstArg as MutableState<Any?>
                val indexState = secondArg as androidx.compose.runtime.h1_2
                val shownState = thirdArg as MutableState<Any?>
                val status = p1 as ScreenStatus
                val index = p2 as Int
                statusState.value = status
                (indexState as androidx.compose.runtime.w2_2).k(index)
                shownState.value = true
            }

            4 -> {
                val items = firstArg as List<*>
                val tabIndexState = secondArg as androidx.compose.runtime.h1_2
                val actions = thirdArg as HomeActions
                val composer = p1 as androidx.compose.runtime.j
                val changed = p2 as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    // The index passed to HomeBottomBar and the holder given to TabClickLambda are
                    // the same object.
                    val selectedIndex = (tabIndexState as androidx.compose.runtime.w2_2).j()
                    // Uses or rather than ||, so both g and i are always called, whatever the
                    // first one returns.
                    val argsChanged = composer.g(tabIndexState) or composer.i(actions)
                    var onTabClick = composer.K()
                    // A new TabClickLambda is built and passed to h0 only when argsChanged is true
                    // or K returned Composer.Empty; otherwise the value from K is reused as it is.
                    if (argsChanged || onTabClick === Composer.Empty) {
                        onTabClick = TabClickLambda(actions, 0, tabIndexState)
                        composer.h0(onTabClick)
                    }
                    HomeBottomBar(items, selectedIndex, onTabClick as i8.o_2, composer, NavigationItem.`$stable`)
                } else {
                    composer.Q()
                }
            }

            5 -> {
                val flow = firstArg as kotlinx.coroutines.flow.u_2<*>
                val firstCallback = secondArg as (Any?) -> Unit
                val secondCallback = thirdArg as (Any?) -> Unit
                net.bytebuddy.agent.a_2.c(
                    flow,
                    firstCallback,
                    secondCallback,
                    p1 as Composer,
                    androidx.compose.runtime.b_2.D(1),
                )
            }

            6 -> {
                val screenState = firstArg as ScreenState
                val onClick = secondArg as () -> Unit
                val onChange = thirdArg as (Any?) -> Unit
                net.bytebuddy.agent.a_2.f(
                    screenState,
                    onClick,
                    onChange,
                    p1 as Composer,
                    androidx.compose.runtime.b_2.D(1),
                )
            }

            7 -> {
                val modifier = firstArg as androidx.compose.ui.Modifier
                val items = secondArg as List<*>
                val onItemClick = thirdArg as (Any?) -> Unit
                MenuList(modifier, items, onItemClick, p1 as Composer, androidx.compose.runtime.b_2.D(224695))
            }

            8 -> {
                val modifier = firstArg as androidx.compose.ui.Modifier
                val option = secondArg as KycOption
                val onSelect = thirdArg as (Any?) -> Unit
                KycOptionSelector(modifier, option, onSelect, p1 as Composer, androidx.compose.runtime.b_2.D(7))
            }

            9 -> {
                val modifier = firstArg as androidx.compose.ui.Modifier
                val text = secondArg as String
                val onClick = thirdArg as () -> Unit
                TextActionRow(modifier, text, onClick, p1 as Composer, androidx.compose.runtime.b_2.D(391))
            }

            else -> {
                val modifier = firstArg as androidx.compose.ui.Modifier
                val lang = secondArg as Lang
                val onSelect = thirdArg as (Any?) -> Unit
                LanguageRow(modifier, lang, onSelect, p1 as Composer, androidx.compose.runtime.b_2.D(7))
            }
        }
    }

    /**
     * Fills the same fields as the other constructor, but the case number comes last and the Int
     * before it is not stored.
     */
    constructor(p1: Any?, p2: Any?, p3: Any?, i: Int, p5: Int) {
        switchCase = p5
        firstArg = p1
        secondArg = p2
        thirdArg = p3
    }
}
