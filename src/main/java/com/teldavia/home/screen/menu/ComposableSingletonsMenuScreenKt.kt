/*
 * Holds fixed composable lambdas for parts of the menu screen: a group of four account items, a
 * single language row showing EN, and a full menu whose state lists five items. Each lambda is
 * created once as a property of the object, so every caller shares the same instance.
 */
package com.teldavia.home.screen.menu

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.teldavia.home.screen.menu.state.MenuItem.About
import com.teldavia.home.screen.menu.state.MenuItem.Biometric
import com.teldavia.home.screen.menu.state.MenuItem.ChangePassCode
import com.teldavia.home.screen.menu.state.MenuItem.Help
import com.teldavia.home.screen.menu.state.MenuItem.Logout
import com.teldavia.home.screen.menu.state.MenuItem.Support
import com.teldavia.ui.R
import app.menu.MenuScreenUiState

object ComposableSingletonsMenuScreenKt {
  internal val accountMenuItems: @Composable () -> Unit = {
    MenuItemsGroup(
      Modifier.fillMaxWidth(),
      listOf(ChangePassCode, Biometric, Support, Logout),
      null,
    )
  }

  /**
   * The label and value are literal strings rather than string resources, so this row shows
   * English text whatever the device locale.
   */
  internal val languageItem: @Composable () -> Unit = {
    MenuItemRow(
      Modifier.fillMaxWidth(),
      R.drawable.ic_localization,
      "Language",
      value = "EN",
    )
  }

  // Full menu with a no-op item handler and the activity taken from the composition
  internal val fullMenu: @Composable () -> Unit = {
    MenuContent(
      MenuScreenUiState(items = listOf(Help, Support, ChangePassCode, About, Logout)),
      {},
      LocalActivity.current,
    )
  }
}
