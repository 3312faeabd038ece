/*
 * On the activity's first available context, sets its injected flag and passes the activity, cast
 * to MainActivity, to the MainActivityInjector view of its generated component.
 */
package com.teldavia.android.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MainActivity$1 implements OnContextAvailableListener {
    final MainActivityBase activity;

    public Hilt_MainActivity$1(MainActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        MainActivityBase activity = this.activity;
        // Inject only once, on the first available context
        if (!activity.injected) {
            // The flag is set before injecting, so any later callback skips a second injection.
            activity.injected = true;
            ((MainActivityInjector) activity.generatedComponent()).injectMainActivity((MainActivity) activity);
        }
    }
}
