/*
 * Lets LoginScreenViewModel serve as an event callback; invoking it passes each LoginScreenEvent
 * straight to onEvent.
 */
package com.teldavia.android.navigation

import com.teldavia.registration.screen.login.LoginScreenViewModel
import com.teldavia.registration.screen.login.event.LoginScreenEvent

private class LoginEventHandler(private val viewModel: LoginScreenViewModel): (LoginScreenEvent) -> Unit {
    override fun invoke(it: LoginScreenEvent) = viewModel.onEvent(it)
}
