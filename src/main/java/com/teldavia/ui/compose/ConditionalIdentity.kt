/*
 * A function object that returns the modifier it receives, unchanged.
 */
package com.teldavia.ui.compose

import androidx.compose.ui.Modifier

private object ConditionalIdentity : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier = modifier
}
