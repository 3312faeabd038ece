/*
 * Gives an activity its own Hilt component and once-only injection. The constructor registers the
 * listener that injects when the context is available. The component manager is created lazily
 * under a lock and reused. onCreate attaches a saved-state holder only when the application is
 * itself a GeneratedComponentManager, and onDestroy clears that holder.
 */
package com.teldavia.android.presentation;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SampleActivityBase extends ComponentActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in getActivityComponentManager sees a fully
     * published manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Stays null if onCreate skipped its branch, which is why onDestroy checks for null.
     */
    public SavedStateHandleHolder componentManager;

    public SampleActivityBase() {
        // Registered here so injection is tied to context availability rather than to a later
        // lifecycle call.
        addOnContextAvailableListener(new Hilt_SampleActivity$1(this));
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // The default factory is passed through Hilt's DefaultViewModelFactories, which returns
        // the factory used for this activity's view models.
        return DefaultViewModelFactories.getActivityFactory(this, factory);
    }

    public final ActivityComponentManager getActivityComponentManager() {
        if (this.activityComponentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                // The second check under the lock stops two threads that both saw null from each
                // creating a manager.
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder c = getActivityComponentManager().getSavedStateHandleHolder();
            this.componentManager = c;
            // An invalid holder is given this activity's default view-model creation extras.
            if (c.isInvalid()) {
                this.componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.componentManager;
        if (holder != null) {
            holder.clear();
        }
    }
}
