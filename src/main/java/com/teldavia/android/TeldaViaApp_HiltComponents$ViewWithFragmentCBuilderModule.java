/*
 * Binds this Builder as the ViewWithFragmentComponentBuilder that fragment-hosted views request.
 */
package com.teldavia.android;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

interface TeldaViaApp_HiltComponents$ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(TeldaViaApp_HiltComponents$ViewWithFragmentC.Builder builder);
}
