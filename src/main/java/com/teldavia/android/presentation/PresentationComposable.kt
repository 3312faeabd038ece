/*
 * Renders one of five Compose UI blocks from a single Function3 object, picking the block by an
 * integer tag fixed at construction. The three constructors fill four untyped slots, and invoke
 * casts them back to whatever its branch expects, so what a slot means depends on the tag. Each
 * branch follows the same composer protocol: it skips through skipToGroupEnd when the changed
 * flags allow it, and it caches callback wrappers in remembered slots keyed on the values they
 * wrap. Each layout node it opens must be closed by a matching endNode, in nesting order. Kinds 0
 * and 1 pass cached callbacks on to shared content functions, kind 2 draws a card, kind 3 emits
 * one item per string, and every other tag lays out a text field with an optional placeholder.
 */
package com.teldavia.android.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.w1
import androidx.compose.foundation.text.input.internal.n0_2
import androidx.compose.material3.b7_2
import androidx.compose.material3.g6_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.c3_2
import androidx.compose.runtime.j1
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.e0_2
import androidx.compose.ui.focus.t_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.teldavia.android.presentation.splash.SplashActionWrapper
import com.teldavia.android.presentation.splash.SplashEventForwarder
import com.teldavia.home.screen.HomeActionCallback
import com.teldavia.ui.R
import com.teldavia.ui.compose.ComposeComponents
import com.teldavia.ui.compose.ContentSlot
import com.teldavia.ui.compose.UnitInvokeWrapper
import com.teldavia.ui.theme.AppShapes
import com.teldavia.ui.theme.AppTypography
import com.teldavia.ui.theme.PaddingTheme
import com.teldavia.ui.theme.TeldaviaPalette
import layouthelpers.ModifierOutline
import shared.BottomSheetContent
import shared.PainterResources
import tr.com.welvavan.android.push.domain.model.PushMessageContract

// Several composable content blocks sharing one class; `kind` selects the block to render.
class PresentationComposable : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. Tags 1 and 3 are set by their own constructors, and 0 and 2
     * only through the general constructor. Any value outside 0 to 3 falls through to the text
     * field branch.
     */
    val kind: Int
    /**
     * first to fourth are untyped slots whose types change per kind. invoke casts them with as, so
     * a slot holding the wrong type for its kind fails at that cast when the block is invoked, not
     * at construction.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(first: Modifier, second: Function1<*, *>, third: Function0<*>, fourth: Function0<*>) {
        // Fixes the tag at 1, the branch that builds three cached wrappers and calls
        // BottomSheetContent.content.
        kind = 1
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Parameters come in the order first, fourth, second, third, which is not slot order, so
     * callers pass the fourth slot second. kind is stored as given with no range check.
     */
    constructor(first: Any?, fourth: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.fourth = fourth
        this.second = second
        this.third = third
    }

    /**
     * Fixes the tag at 3. The list may be null, and invoke then emits an empty group.
     */
    constructor(first: List<*>?, second: Function1<*, *>, fourth: j1<*>, third: j1<*>) {
        kind = 3
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = third
    }

    /**
     * scope is the lambda receiver: a ColumnScope for kinds 0 to 3, and a Function2 for the last
     * branch. changed carries the Int flag bits supplied by the caller.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val k1 = first as Modifier
                val contract = fourth as PushMessageContract
                val k2 = second as Function1<*, *>
                val a = third as Function0<*>

                scope as ColumnScope
                val c = composer as Composer
                val intValue = changed as Int
                // Example: changed = 16 gives 16 and 0x11 = 16, so the parameters count as
                // unchanged and bit 0 is 0, and the block skips. changed = 17 sets the force bit,
                // and 17 and 0x11 = 17 is not 16, so the block runs.
                if (c.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    val g1 = c.changed(a)
                    var o3 = c.rememberedValue()
                    // Composer.Empty marks a slot that was never written. The wrapper is built on
                    // first composition and rebuilt only when a changes, so recompositions
                    // otherwise receive the same callback instance.
                    if (g1 || o3 === Composer.Empty) {
                        o3 = ActionWrapper(a, 1)
                        c.updateRememberedValue(o3)
                    }
                    // The callee receives the cached wrapper, never a itself.
                    kotlin.reflect.full.a_2.a(k1, contract, k2, o3 as Function0<*>, c, 0)
                } else {
                    // When nothing changed and recomposition is not forced, the composer skips the
                    // rest of this group and keeps the content emitted last time.
                    c.skipToGroupEnd()
                }
            }
            1 -> {
                val k1 = first as Modifier
                val k2 = second as Function1<*, *>
                val a = third as Function0<*>
                val a1 = fourth as Function0<*>

                scope as ColumnScope
                val c = composer as Composer
                val intValue = changed as Int
                if (c.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    // The three wrappers occupy three remembered slots that are read in a fixed
                    // order. Reordering them, or skipping one conditionally, would shift the slot
                    // each later read lands on.
                    val g1 = c.changed(k2)
                    var o3 = c.rememberedValue()
                    if (g1 || o3 === Composer.Empty) {
                        o3 = SplashEventForwarder(k2, 5)
                        c.updateRememberedValue(o3)
                    }
                    val k3 = o3 as Function1<*, *>
                    val g2 = c.changed(a)
                    var o4 = c.rememberedValue()
                    if (g2 || o4 === Composer.Empty) {
                        o4 = SplashActionWrapper(a, 7)
                        c.updateRememberedValue(o4)
                    }
                    val a3 = o4 as Function0<*>
                    val g3 = c.changed(a1)
                    var o5 = c.rememberedValue()
                    if (g3 || o5 === Composer.Empty) {
                        o5 = SplashActionWrapper(a1, 8)
                        c.updateRememberedValue(o5)
                    }
                    // All three callbacks passed here are the cached wrappers, so a new k2, a or
                    // a1 only replaces its own wrapper.
                    BottomSheetContent.content(k1, k3, a3, o5 as Function0<*>, c, 0)
                } else {
                    c.skipToGroupEnd()
                }
            }
            2 -> {
                // In this branch first and fourth are the two strings combined for the caption
                // line, second is the title, and third is the button action.
                val s = first as String
                val s2 = fourth as String
                val s3 = second as String
                val a = third as Function0<*>

                scope as ColumnScope
                val c = composer as Composer
                val intValue = changed as Int
                if (c.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    val e = Modifier
                    val c1 = w1.c
                    val k1 = e.then(c1)
                    val z1 = TeldaviaPalette.LocalColors
                    val s4 = c.consume(z1).cardBackground
                    val a3 = AppShapes.cornerShape
                    val k2 = androidx.compose.foundation.i_2.g(k1, s4, a3)
                    val d = Alignment
                    // Outer box
                    val h0 = androidx.compose.foundation.layout.i_2.d(d.TopStart, false)
                    val i2 = c.compoundKeyHash
                    val w = c.currentCompositionLocalMap
                    val k3 = androidx.compose.ui.i_2.d(c, k2)
                    val m = ComposeUiNode
                    val constructor = m.Constructor
                    // A node is created only while inserting. On recomposition the existing node
                    // is reused through useNode.
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(constructor)
                    } else {
                        c.useNode()
                    }
                    val n = androidx.activity.b_2.k(m, c, h0, c, w)
                    // The composite key hash is applied again only on insert, or when the slot's
                    // stored value no longer matches the current hash.
                    if (c.inserting || c.rememberedValue() != i2) {
                        androidx.activity.b_2.z(i2, c, i2, n)
                    }
                    androidx.compose.runtime.b_2.z(c, m.SetModifier, k3)
                    // The gradient image is the first child of the outer box, drawn before the
                    // row, which sits over it.
                    val a1 = PainterResources.painter(R.drawable.angular_gradient, c, 0)
                    val k4 = e.then(c1)
                    val a4 = ContentScale
                    androidx.compose.foundation.i_2.d(a1, null, k4, null, a4.Fit, 0.0f, null, c, 25008, 104)
                    val k5 = e.then(c1)
                    val k6 = androidx.compose.foundation.layout.b_2.u(k5, 8f, 0.0f, 2)
                    val b = Color
                    // The row gets a transparent background clipped to the same corner shape as
                    // the card.
                    val k7 = androidx.compose.foundation.i_2.g(k6, b.Transparent, a3)
                    // Row
                    val s5 = androidx.compose.foundation.layout.r1_2.a(
                        androidx.compose.foundation.layout.g_2.g, d.CenterVertically, c, 54
                    )
                    val i3 = c.compoundKeyHash
                    val w2 = c.currentCompositionLocalMap
                    val k8 = androidx.compose.ui.i_2.d(c, k7)
                    val constructor1 = m.Constructor
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(constructor1)
                    } else {
                        c.useNode()
                    }
                    val n1 = androidx.activity.b_2.j(m, c, s5, c, w2)
                    if (c.inserting || c.rememberedValue() != i3) {
                        androidx.activity.b_2.z(i3, c, i3, n1)
                    }
                    androidx.compose.runtime.b_2.z(c, m.SetModifier, k8)
                    // c2 is the receiver for the weight calls. Here the column is given 0.5, and
                    // the image box below gets 0.25.
                    val c2 = androidx.compose.foundation.layout.r0_2.c
                    val a5 = w1.a
                    val k9 = e.then(a5)
                    val a6 = PaddingTheme.LocalPadding
                    val k10 = androidx.compose.foundation.layout.t1_2.b(
                        c2,
                        androidx.compose.foundation.layout.b_2.w(k9, c.consume(a6).horizontal, 0.0f, 0.0f, 0.0f, 14),
                        0.5f, false, 2, null
                    )
                    // Column
                    val p = androidx.compose.foundation.layout.o_2.a(
                        androidx.compose.foundation.layout.g_2.g(c.consume(a6).itemSpacing), d.Start, c, 0
                    )
                    val i4 = c.compoundKeyHash
                    val w3 = c.currentCompositionLocalMap
                    val k11 = androidx.compose.ui.i_2.d(c, k10)
                    val constructor2 = m.Constructor
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(constructor2)
                    } else {
                        c.useNode()
                    }
                    val n3 = androidx.activity.b_2.i(m, c, p, c, w3)
                    if (c.inserting || c.rememberedValue() != i4) {
                        androidx.activity.b_2.z(i4, c, i4, n3)
                    }
                    val k12 = androidx.media3.exoplayer.h0_2.l(m, c, k11, e, a5)
                    val s6 = androidx.compose.material3.w_2.d(s, " ", s2)
                    val f3 = FontWeight
                    val medium = f3.Medium
                    val b1 = TextAlign
                    val startAlign = b1.Start
                    val white = b.White
                    val a7 = AppTypography.LocalTypography
                    val f4 = c.consume(a7).textStyles.caption
                    val a8 = TextOverflow
                    val ellipsis = a8.Ellipsis
                    // The caption text uses Medium weight in white with ellipsis overflow.
                    g6_2.b(s6, k12, white, 0L, null, medium, null, 0L, null, startAlign, 0L, ellipsis, false, 1, 0, null, f4, c, 197040, 3120, 54744)
                    val k13 = ModifierOutline.gapThen(e, 4, c, a5)
                    val bold = f3.Bold
                    val startAlign1 = b1.Start
                    val j3 = c.consume(z1).titleText
                    val c3 = c.consume(a7).textStyles.title
                    val ellipsis1 = a8.Ellipsis
                    // The title text uses Bold weight with the palette's titleText color.
                    g6_2.b(s3, k13, j3, 0L, null, bold, null, 0L, null, startAlign1, 0L, ellipsis1, false, 1, 0, null, c3, c, 196656, 3120, 54744)
                    val k14 = w1.u(e)
                    val white1 = b.White
                    val m1 = TeldaviaPalette.accent
                    // Only the action a keys this button's wrapper, so new strings alone keep the
                    // cached callback.
                    val g1 = c.changed(a)
                    var o3 = c.rememberedValue()
                    if (g1 || o3 === Composer.Empty) {
                        o3 = UnitInvokeWrapper(a, 7)
                        c.updateRememberedValue(o3)
                    }
                    ComposeComponents.actionButton("Detail card", o3 as Function0<*>, k14, white1, 0L, 0L, m1, 0.0f, 0.0f, false, 0.0f, 0.0f, c, 100884486, 16070)
                    // Closes the column. The row stays open, so the image box that follows becomes
                    // the row's second child.
                    c.endNode()
                    // Card image box
                    val k15 = androidx.compose.foundation.layout.t1_2.b(c2, e, 0.25f, false, 2, null).then(a5)
                    val h01 = androidx.compose.foundation.layout.i_2.d(d.TopStart, false)
                    val i5 = c.compoundKeyHash
                    val w4 = c.currentCompositionLocalMap
                    val k16 = androidx.compose.ui.i_2.d(c, k15)
                    val constructor3 = m.Constructor
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(constructor3)
                    } else {
                        c.useNode()
                    }
                    val n4 = androidx.activity.b_2.k(m, c, h01, c, w4)
                    if (c.inserting || c.rememberedValue() != i5) {
                        androidx.activity.b_2.z(i5, c, i5, n4)
                    }
                    androidx.compose.runtime.b_2.z(c, m.SetModifier, k16)
                    val a3b = PainterResources.painter(R.drawable.active_troy, c, 0)
                    val fillBounds = a4.FillBounds
                    // The same 150 value is passed twice to w1.n.
                    val f5 = 150f
                    androidx.compose.foundation.i_2.d(
                        a3b, null,
                        androidx.compose.ui.draw.h_2.b(
                            androidx.compose.foundation.layout.b_2.w(w1.n(e, f5, f5), 20f, 0.0f, 0.0f, 0.0f, 14), a3
                        ),
                        null, fillBounds, 0.0f, null, c, 25008, 104
                    )
                    // Closes the image box.
                    c.endNode()
                    // Anything this call emits lands inside the row, after the image box.
                    androidx.compose.foundation.layout.b_2.e(c, w1.q(e, c.consume(a6).horizontal))
                    // Closes the row, then the next call closes the outer box. All four nodes
                    // opened in this branch are now closed.
                    c.endNode()
                    c.endNode()
                } else {
                    c.skipToGroupEnd()
                }
            }
            3 -> {
                // The unchecked cast accepts any list. Its elements are only used as strings
                // inside the loop.
                val list = first as List<String>?
                val k1 = second as Function1<*, *>
                val j2 = fourth as j1<*>
                val j3 = third as j1<*>

                scope as ColumnScope
                val c = composer as Composer
                val intValue = changed as Int
                if (c.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (list == null) {
                        // Null and non-null lists use different group keys, so switching between
                        // them replaces the group instead of reusing slots of the other shape. An
                        // empty list takes the second group and emits nothing inside it.
                        c.startReplaceGroup(548627041)
                        c.endReplaceGroup()
                    } else {
                        c.startReplaceGroup(548627042)
                        for (s in list) {
                            // Each item's content lambda is created under one fixed key and
                            // captures the current s.
                            val b = androidx.compose.runtime.internal.c.e(1926946819, c, ContentSlot(s, 2))
                            // Only s and k1 key the callback. j2 and j3 are captured when the
                            // callback is built, so a new j2 or j3 alone keeps the cached
                            // instance.
                            val z1 = c.changed(s) or c.changed(k1)
                            var o3 = c.rememberedValue()
                            if (z1 || o3 === Composer.Empty) {
                                val h = HomeActionCallback(s, k1, j2, j3, 3)
                                c.updateRememberedValue(h)
                                o3 = h
                            }
                            androidx.compose.material3.e_2.b(b, o3 as Function0<*>, null, null, null, false, null, null, null, c, 6, 508)
                        }
                        c.endReplaceGroup()
                    }
                } else {
                    c.skipToGroupEnd()
                }
            }
            else -> {
                val s = first as String
                // In this branch first is checked for emptiness, fourth is passed to e0_2.k,
                // second is the placeholder text, and third supplies its color.
                val t = fourth as t_2
                val s2 = second as String
                val c3 = third as c3_2<*>

                val n = scope as Function2<*, *, *>
                val c = composer as Composer
                var intValue = changed as Int
                // If the caller left n's bits (mask 6) at 0, they are filled in here: 4 when n is
                // a new instance, 2 when it is the same one.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (c.changedInstance(n)) 4 else 2)
                }
                // Example: changed = 16 with an unchanged n becomes 18, and 18 and 0x13 = 18, so
                // the block can skip. With a new n it becomes 20, and 20 and 0x13 = 16, so the
                // block runs.
                val z = (intValue and 0x13) != 18
                val i2 = intValue and 1
                if (c.shouldExecute(z, i2)) {
                    // A non-empty s gets the plain modifier chain. An empty s adds two further
                    // calls, one of them with 65.
                    val k1: Modifier = if (s.length > 0) {
                        e0_2.k(Modifier, t).then(w1.a)
                    } else {
                        val k2 = e0_2.k(Modifier, t).then(w1.a)
                        androidx.compose.foundation.layout.b_2.u(w1.b(k2, 0.0f, 65f, 1), 0.0f, 0f, 1)
                    }
                    val d = Alignment
                    // Placeholder box
                    val h0 = androidx.compose.foundation.layout.i_2.d(d.CenterStart, false)
                    val i3 = c.compoundKeyHash
                    val w = c.currentCompositionLocalMap
                    val k2 = androidx.compose.ui.i_2.d(c, k1)
                    val m = ComposeUiNode
                    val constructor = m.Constructor
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(constructor)
                    } else {
                        c.useNode()
                    }
                    val n1 = androidx.activity.b_2.k(m, c, h0, c, w)
                    if (c.inserting || c.rememberedValue() != i3) {
                        androidx.activity.b_2.z(i3, c, i3, n1)
                    }
                    androidx.compose.runtime.b_2.z(c, m.SetModifier, k2)
                    // The placeholder is emitted only when s is empty. Each outcome has its own
                    // replace group key, so switching between them swaps the group's content.
                    if (s.length == 0) {
                        c.startReplaceGroup(1751057176)
                        val j3 = c.consume(b7_2.a).j
                        // The placeholder color comes from c3's value, cast to Color.
                        val a3 = c3.value as Color
                        val startAlign = TextAlign.Start
                        val e = Modifier
                        val centerStart = d.CenterStart
                        g6_2.b(s2, androidx.compose.foundation.layout.l.a.a(e, centerStart), a3, 0L, null, null, null, 0L, null, startAlign, 0L, 0, false, 0, 0, null, j3, c, 0, 0, 65016)
                    } else {
                        c.startReplaceGroup(1741050655)
                    }
                    c.endReplaceGroup()
                    // Inner text field box
                    val k3 = w1.s(Modifier.then(w1.a), d.CenterVertically, 2)
                    val h01 = androidx.compose.foundation.layout.i_2.d(d.TopStart, false)
                    val i4 = c.compoundKeyHash
                    val w2 = c.currentCompositionLocalMap
                    val k4 = androidx.compose.ui.i_2.d(c, k3)
                    val constructor1 = m.Constructor
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(constructor1)
                    } else {
                        c.useNode()
                    }
                    val n3 = androidx.activity.b_2.k(m, c, h01, c, w2)
                    if (c.inserting || c.rememberedValue() != i4) {
                        androidx.activity.b_2.z(i4, c, i4, n3)
                    }
                    androidx.compose.runtime.b_2.z(c, m.SetModifier, k4)
                    // intValue and 0xe keeps only the bits that describe n, forwarding n's changed
                    // state together with n.
                    n0_2.t(intValue and 0xe, n, c, true, true)
                    // Closes the inner text field box.
                    c.endNode()
                    // Closes the placeholder box.
                    c.endNode()
                } else {
                    c.skipToGroupEnd()
                }
            }
        }
        // Each kind returns Unit. The Any? return type exists only to satisfy Function3.
        return Unit
    }
}
