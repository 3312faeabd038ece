/*
 * Singleton splash event with no payload; any two references are equal.
 */
package com.teldavia.android.presentation.splash.event

internal data object CheckResisterApp : SplashScreenEvent
