/*
 * Wraps a push message as a three-argument function whose invoke ignores the first argument,
 * treats the second as the composer and the third as change flags, then draws the message's image
 * with FillBounds scaling or hands control back to the composer.
 */
package com.teldavia.android.presentation

import androidx.compose.foundation.layout.w1
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import tr.com.welvavan.android.push.domain.model.PushMessageContract
import ui.density.Dimens

class PushMessageCard(
    val message: PushMessageContract,
) : (Any?, Any?, Any?) -> Any? {

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any other second argument makes these casts throw ClassCastException.
        val composer = p2 as ComposerImpl
        // For example, changed = 0x10 masks to 16, so the check below gets false as its second
        // argument.
        val changed = p3 as Int
        // Skip when the parameters are unchanged and execution is not forced
        if (composer.N(changed and 1, (changed and 0x11) != 16)) {
            val fillWidth = Modifier.then(w1.a)
            val dp = Dimens.dp
            val imageModifier = w1.d(fillWidth, 200f)
            coil.compose.n_2.a(message.image, imageModifier, ContentScale.FillBounds, composer)
        } else {
            composer.Q()
        }
        // The function type requires an Any? result, so Unit is returned.
        return Unit
    }
}
