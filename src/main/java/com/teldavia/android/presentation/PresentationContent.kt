package com.teldavia.android.presentation

import androidx.compose.foundation.layout.w1
import androidx.compose.material3.o5_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.teldavia.android.navigation.NavigationHost
import com.teldavia.navigation.domain.model.Destination
import com.teldavia.ui.theme.AppPalette
import functions.ActionCallback
import functions.ComposableLambda
import functions.ValueCallback2

/**
 * Mode 0 calls o5_2.a with another instance in mode 1 as its content; any mode other than 0 draws
 * the box, the navigation host and the dialog.
 */
class PresentationContent(
    val activity: MainActivity,
    val appState: KycScreenViewModel,
    val mode: Int,
) : ComposableLambda {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposerImpl
        val changed = p2 as Int
        val defaultValue = MainActivity.defaultValue

        // Skip when the parameters are unchanged and execution is not forced
        if (!composer.N(changed and 1, (changed and 3) != 2)) {
            composer.Q()
            return Unit
        }
        when (mode) {
            0 -> {
                // The nested instance reuses the same activity and appState, so both modes read
                // one state.
                o5_2.a(
                    Modifier.then(w1.c),
                    null,
                    AppPalette.screenBackground,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    androidx.compose.runtime.internal.c.e(
                        1443596847,
                        composer,
                        PresentationContent(activity, appState, 1)
                    ),
                    composer,
                    12582918,
                    122,
                )
            }

            else -> {
                val modifierCompanion = Modifier
                val fillMaxSize = w1.c
                val boxModifier = modifierCompanion.then(fillMaxSize)
                val measurePolicy = androidx.compose.foundation.layout.i_2.d(
                    Alignment.TopStart,
                    false
                )
                val compositeKeyHash = composer.R
                val localMap = composer.m()
                val materialized = androidx.compose.ui.i_2.d(composer, boxModifier)
                val nodeCompanion = ComposeUiNode
                val constructor = nodeCompanion.Constructor
                composer.a0()
                if (composer.Q) {
                    composer.l(constructor)
                } else {
                    composer.k0()
                }
                val setCompositeKeyHash =
                    androidx.activity.b_2.k(nodeCompanion, composer, measurePolicy, composer, localMap)
                if (composer.Q || composer.K() != compositeKeyHash) {
                    androidx.activity.b_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                val contentModifier = androidx.media3.exoplayer.h0_2.l(
                    nodeCompanion,
                    composer,
                    materialized,
                    modifierCompanion,
                    fillMaxSize
                )

                // The low bits of the flag value stay 6 whatever $stable is; with a $stable of 1
                // it is 1 shl 12 or 6 = 4102.
                NavigationHost.render(
                    contentModifier,
                    activity.navigationService,
                    activity.persistService,
                    activity.authTokenRepository,
                    Destination.Splash,
                    composer,
                    Destination.Splash.`$stable` shl 12 or 6,
                )

                // The dialog is composed only while isVisible is true, and dialogState.value must
                // be a MainDialogState or the cast throws ClassCastException.
                if ((appState.dialogState.value as MainDialogState).isVisible) {
                    composer.W(-203177525)
                    val state = appState.dialogState.value as MainDialogState

                    // Remembered callbacks are recreated when their captured values change
                    val confirmChanged = composer.i(activity) or composer.g(appState)
                    // The confirm callback captures both activity and appState, so a change in
                    // either one rebuilds it.
                    var confirm = composer.K()
                    if (confirmChanged || confirm === Composer.Empty) {
                        confirm = androidx.navigation.l(activity, 3, appState)
                        composer.h0(confirm)
                    }
                    val onConfirm = confirm as ValueCallback2<Any?>

                    // The dismiss callback depends on appState alone, so a new activity keeps the
                    // stored one.
                    val dismissChanged = composer.g(appState)
                    var dismiss = composer.K()
                    if (dismissChanged || dismiss === Composer.Empty) {
                        dismiss = AppStateAction(appState, 4)
                        composer.h0(dismiss)
                    }
                    kotlin.reflect.full.a_2.f(
                        modifierCompanion,
                        state,
                        onConfirm,
                        dismiss as ActionCallback,
                        composer,
                        6,
                    )
                } else {
                    // The two branches pass different constants, so the shown and hidden cases
                    // never use the same value.
                    composer.W(-208196487)
                }
                composer.p(false)
                composer.p(true)
            }
        }
        return Unit
    }
}
