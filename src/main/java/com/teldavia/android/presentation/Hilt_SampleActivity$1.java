/*
 * SampleActivityBase's constructor registers this listener. When the activity's context first
 * becomes available, it marks the activity injected and hands it, cast to SampleActivity, to the
 * SampleActivityInjector view of its component.
 */
package com.teldavia.android.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SampleActivity$1 implements OnContextAvailableListener {
    final SampleActivityBase activity;

    public Hilt_SampleActivity$1(SampleActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        SampleActivityBase activity = this.activity;
        // Inject only once, on the first available context
        if (!activity.injected) {
            // Set first so a repeated callback never injects twice.
            activity.injected = true;
            ((SampleActivityInjector) activity.generatedComponent()).injectSampleActivity((SampleActivity) activity);
        }
    }
}
