package com.teldavia.android;

import app.di.viewmodel.ServiceComponentBuilder;

/**
 * Binds the service Builder to ServiceComponentBuilder for the component managers.
 */
interface TeldaViaApp_HiltComponents$ServiceCBuilderModule {
    ServiceComponentBuilder bind(TeldaViaApp_HiltComponents$ServiceC.Builder builder);
}
