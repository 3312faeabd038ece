/*
 * Context-available callback registered by the activity's constructor. It injects the activity
 * through the generated component, at most once per activity instance.
 */
package com.teldavia.deeplink.device.handler;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_DeeplinkHandler$1 implements OnContextAvailableListener {
    final DeeplinkHandlerActivityBase activity;

    public Hilt_DeeplinkHandler$1(DeeplinkHandlerActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        DeeplinkHandlerActivityBase deeplinkHandlerActivityBase = this.activity;
        if (deeplinkHandlerActivityBase.injected) {
            return;
        }
        // The flag is set before the injection call, so any later callback on the same instance
        // returns early. The cast to DeeplinkHandler throws ClassCastException if the activity is
        // any other subclass.
        deeplinkHandlerActivityBase.injected = true;
        ((DeeplinkHandlerInjector) deeplinkHandlerActivityBase.generatedComponent()).injectDeeplinkHandler((DeeplinkHandler) deeplinkHandlerActivityBase);
    }
}
