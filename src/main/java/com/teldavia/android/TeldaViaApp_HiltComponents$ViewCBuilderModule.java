/*
 * Binds the view Builder as the ViewComponentBuilder that Hilt requests.
 */
package com.teldavia.android;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;

interface TeldaViaApp_HiltComponents$ViewCBuilderModule {
    ViewComponentBuilder bind(TeldaViaApp_HiltComponents$ViewC.Builder builder);
}
