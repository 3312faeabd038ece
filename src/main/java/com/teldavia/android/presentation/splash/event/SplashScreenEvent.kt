package com.teldavia.android.presentation.splash.event

/** Events the splash screen sends to its route: GetApplicationInfo, OnReady, CheckResisterApp. */
sealed interface SplashScreenEvent
