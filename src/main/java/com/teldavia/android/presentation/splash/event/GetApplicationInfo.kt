/*
 * Payload-free splash event; as a data object, toString prints its name.
 */
package com.teldavia.android.presentation.splash.event

internal data object GetApplicationInfo : SplashScreenEvent
