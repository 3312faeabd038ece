package com.teldavia.android.navigation

import androidx.compose.runtime.Composable

/**
 * Temporary stand-in, not part of the app: the route contents call this in place of a screen
 * composable that does not compile yet (login, forget password, change password, intro, kyc), so
 * the navigation host builds and the other routes work. It draws nothing. Each call goes back to
 * the screen's own composable as soon as that compiles; then this file is deleted.
 */
@Composable
internal fun PendingScreen(vararg args: Any?) {
}
