/*
 * Supplies the singleton component: get() builds it through the generated builder, seeding an
 * ApplicationContextModule with the captured application so bindings can reach its context.
 */
package com.teldavia.android;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

class Hilt_TeldaViaApp$1 implements ComponentSupplier {
    final TeldaViaBaseApplication this$0;

    public Hilt_TeldaViaApp$1(TeldaViaBaseApplication teldaViaBaseApplication) {
        this.this$0 = teldaViaBaseApplication;
    }

    @Override
    public Object get() {
        // Each call starts a new builder, so it returns a new component instance every time.
        return new DaggerTeldaViaApp_HiltComponents_SingletonC$Builder(0).applicationContextModule(new ApplicationContextModule(this.this$0)).build();
    }
}
