package com.teldavia.android;

/**
 * Lets the singleton component perform field injection on the TeldaViaApp instance.
 */
public interface TeldaViaAppInjector {
    void injectTeldaViaApp(TeldaViaApp teldaViaApp);
}
