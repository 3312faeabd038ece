/*
 * Declares the service-level subcomponent: a Service is bound through service(...) before build(),
 * and it implements only the base ServiceComponent and GeneratedComponent types.
 */
package com.teldavia.android;

import android.app.Service;

import dagger.Subcomponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

public abstract class TeldaViaApp_HiltComponents$ServiceC implements ServiceComponent, GeneratedComponent {

    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
        ServiceComponent build();

        ServiceComponentBuilder service(Service service);
    }
}
