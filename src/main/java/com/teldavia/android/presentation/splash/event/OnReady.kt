/*
 * Stateless splash event with one shared instance implementing SplashScreenEvent.
 */
package com.teldavia.android.presentation.splash.event

internal data object OnReady : SplashScreenEvent
