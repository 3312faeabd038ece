/*
 * Forwards one value from a UI callback to a handler, with caseId choosing whether the value is
 * checked, passed through or turned into a screen event first. Every branch casts its argument to
 * the type it expects, calls callback at most once and discards what callback returns, and invoke
 * ends with Unit. A value of the wrong type throws ClassCastException instead of being dropped.
 */
package com.teldavia.android.presentation.splash

import android.net.Uri
import state.TransferMethod
import com.teldavia.android.presentation.splash.event.GetApplicationInfo
import com.teldavia.cards.screen.mycards.event.MyCardsScreenEvent
import com.teldavia.home.navigation.HomeNavigationItem
import com.teldavia.kyc.screen.event.KycScreenEvent
import com.teldavia.registration.screen.changepassword.event.ChangePasswordScreenEvent
import com.teldavia.registration.screen.forgetpassword.event.ForgetPasswordScreenEvent
import com.teldavia.registration.screen.login.event.LoginScreenEvent
import com.teldavia.ui.compose.error.ErrorAction
import tr.com.welvavan.android.auth.entity.AuthRefreshResult
import tr.com.welvavan.android.auth.service.AuthTokenServiceResult
import transfer.CountryCode
import user.model.KycBottomSheetItem

/**
 * Passes the received value on to [callback]; [caseId] selects whether it is checked or
 * wrapped into a screen event first.
 */
class SplashEventForwarder(
    val callback: (Any?) -> Any?,
    val caseId: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val it = p1 as ErrorAction
                // Any ErrorAction other than Retry is ignored, so only a retry asks for the
                // application info again.
                if (it is ErrorAction.Retry) {
                    callback.invoke(GetApplicationInfo)
                }
            }
            1 -> {
                val newValue = p1 as Int
                // The Int is wrapped unchanged into MyCardsScreenEvent.BradeLor before it is
                // forwarded.
                callback.invoke(MyCardsScreenEvent.BradeLor(newValue))
            }
            2 -> {
                val input = p1 as String
                // Cases 2, 3, 5, 6, 11 and 12 pass the cast value through unwrapped.
                callback.invoke(input)
            }
            3 -> {
                val item = p1 as HomeNavigationItem
                callback.invoke(item)
            }
            4 -> {
                // The Boolean is type-checked, but its value does not matter: true and false both
                // send BackPressed.
                p1 as Boolean
                callback.invoke(KycScreenEvent.BackPressed)
            }
            5 -> {
                val it = p1 as Uri
                callback.invoke(it)
            }
            6 -> {
                val item = p1 as KycBottomSheetItem
                callback.invoke(item)
            }
            7 -> {
                val it = p1 as String
                callback.invoke(
                    ChangePasswordScreenEvent.NewPassword(it)
                )
            }
            8 -> {
                val value = p1 as String
                callback.invoke(ChangePasswordScreenEvent.CurrentPassword(value))
            }
            9 -> {
                val value1 = p1 as String
                callback.invoke(
                    ForgetPasswordScreenEvent.RegisterEmail(value1)
                )
            }
            10 -> {
                val value1 = p1 as String
                callback.invoke(
                    LoginScreenEvent.RegisterEmailOrMobile(value1)
                )
            }
            11 -> {
                val item = p1 as TransferMethod
                callback.invoke(item)
            }
            12 -> {
                val country = p1 as CountryCode
                callback.invoke(country)
            }
            13 -> {
                // A null Uri produces no call. Cases 13 and 14 behave the same way.
                val it = p1 as Uri?
                it?.let { uri -> callback.invoke(uri) }
            }
            14 -> {
                val it = p1 as Uri?
                it?.let { uri -> callback.invoke(uri) }
            }
            15 -> {
                val it = p1 as AuthTokenServiceResult
                // Converts the token service result into the matching refresh result, copying
                // lastLogin and expired on success or the exception on error.
                when (it) {
                    is AuthTokenServiceResult.Success -> {
                        callback.invoke(
                            AuthRefreshResult.Success(
                                lastLogin = it.lastLogin,
                                expired = it.expired,
                            )
                        )
                    }

                    is AuthTokenServiceResult.Error -> {
                        callback.invoke(
                            AuthRefreshResult.Error(it.exception)
                        )
                    }
                }
            }
            else -> {
                val value = p1 as String
                // Only digit-only input of at most 11 characters is passed on.
                val invalidPhone = value.any { it.isDigit().not() } || value.length > 11
                if (invalidPhone) return Unit

                callback.invoke(value)
            }
        }
        return Unit
    }
}
