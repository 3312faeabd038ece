/*
 * Wraps ChangePasswordScreenViewModel as a function of ChangePasswordScreenEvent, forwarding each
 * event unchanged to the view model's onEvent method.
 */
package com.teldavia.android.navigation

import com.teldavia.registration.screen.changepassword.ChangePasswordScreenViewModel
import com.teldavia.registration.screen.changepassword.event.ChangePasswordScreenEvent

private class ChangePasswordEventHandler(private val viewModel: ChangePasswordScreenViewModel): (ChangePasswordScreenEvent) -> Unit {
    override fun invoke(it: ChangePasswordScreenEvent) = viewModel.onEvent(it)
}
