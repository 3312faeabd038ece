/*
 * Binds the fragment Builder as the FragmentComponentBuilder that Hilt's managers request.
 */
package com.teldavia.android;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

interface TeldaViaApp_HiltComponents$FragmentCBuilderModule {
    FragmentComponentBuilder bind(TeldaViaApp_HiltComponents$FragmentC.Builder builder);
}
