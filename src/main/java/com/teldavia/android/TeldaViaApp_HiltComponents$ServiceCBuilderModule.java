/*
 * Binds the service Builder as the ServiceComponentBuilder Hilt requests.
 */
package com.teldavia.android;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

interface TeldaViaApp_HiltComponents$ServiceCBuilderModule {
    ServiceComponentBuilder bind(TeldaViaApp_HiltComponents$ServiceC.Builder builder);
}
