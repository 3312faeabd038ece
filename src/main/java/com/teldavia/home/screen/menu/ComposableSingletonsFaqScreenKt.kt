/*
 * Holds one composable lambda rendering HelpContent with a plain Modifier and null.
 */
package com.teldavia.home.screen.menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsFaqScreenKt {
  internal val faqContent: @Composable () -> Unit = {
    HelpContent(Modifier, null)
  }
}
