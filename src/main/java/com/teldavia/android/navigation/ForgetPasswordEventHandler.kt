/*
 * Wraps ForgetPasswordScreenViewModel as a function of ForgetPasswordScreenEvent, forwarding each
 * event unchanged to the view model's onEvent method.
 */
package com.teldavia.android.navigation

import com.teldavia.registration.screen.forgetpassword.ForgetPasswordScreenViewModel
import com.teldavia.registration.screen.forgetpassword.event.ForgetPasswordScreenEvent

private class ForgetPasswordEventHandler(private val viewModel: ForgetPasswordScreenViewModel): (ForgetPasswordScreenEvent) -> Unit {
    override fun invoke(it: ForgetPasswordScreenEvent) = viewModel.onEvent(it)
}
