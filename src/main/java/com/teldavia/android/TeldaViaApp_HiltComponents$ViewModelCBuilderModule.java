/*
 * Binds the view-model Builder as the ViewModelComponentBuilder that Hilt requests.
 */
package com.teldavia.android;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

interface TeldaViaApp_HiltComponents$ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(TeldaViaApp_HiltComponents$ViewModelC.Builder builder);
}
