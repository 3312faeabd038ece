package com.teldavia.deeplink.device.handler;

/**
 * The object returned by generatedComponent() is cast to this interface, and its single method
 * receives the activity for injection.
 */
public interface DeeplinkHandlerInjector {
    void injectDeeplinkHandler(DeeplinkHandler deeplinkHandler);
}
