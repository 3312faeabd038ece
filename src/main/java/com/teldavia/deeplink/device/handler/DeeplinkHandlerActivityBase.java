/*
 * Base activity that ties the activity to a generated dependency component. The constructor
 * registers a listener that injects the activity once a context is available. The component
 * manager is created on first use and then shared by generatedComponent, the injection listener
 * and onCreate. onCreate takes the saved-state holder from that manager, and onDestroy clears it.
 */
package com.teldavia.deeplink.device.handler;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DeeplinkHandlerActivityBase extends ComponentActivity implements GeneratedComponentManager<Object> {

    /**
     * volatile, so that a thread reading it outside the lock sees the manager only after it is
     * fully constructed.
     */
    public volatile ActivityComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    /**
     * Stays null when the application does not implement GeneratedComponentManager, which is why
     * onDestroy checks it before clearing.
     */
    public SavedStateHandleHolder componentManager;

    /**
     * Set by the context listener before injecting, so injection runs at most once per activity
     * instance.
     */
    public boolean injected = false;

    public DeeplinkHandlerActivityBase() {
        addOnContextAvailableListener(new Hilt_DeeplinkHandler$1(this));
    }

    @Override
    public final Object generatedComponent() {
        return generatedComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the platform's default factory instead of replacing it, so the default factory is
        // still passed along to getActivityFactory.
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    // Lazily created with double-checked locking
    public final ActivityComponentManager generatedComponentManager() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return generatedComponentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The holder is fetched only when the application is itself a component manager. Otherwise
        // componentManager is left unset.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManager = generatedComponentManager().getSavedStateHandleHolder();
            // Extras are supplied only when the holder reports itself invalid. A holder that is
            // already valid keeps its existing extras.
            if (componentManager.isInvalid()) {
                componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
