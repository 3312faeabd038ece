/*
 * Maps a menu route id to its full-size screen: 0 shows About, and any other id, such as the 1 the
 * root graph passes for the FAQ route, shows Help.
 */
package com.teldavia.android.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.teldavia.home.screen.menu.AboutScreen
import com.teldavia.home.screen.menu.HelpScreen
import navigation.Navigator

@Composable
fun MenuRouteContent(
    navigator: Navigator,
    routeId: Int,
) {
    when (routeId) {
        0 -> {
            AboutScreen(Modifier.fillMaxSize(), navigator)
        }

        else -> {
            HelpScreen(Modifier.fillMaxSize(), navigator)
        }
    }
}
