package com.teldavia.deeplink.device.handler;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider$Factory;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$ActivityEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class DeeplinkHandlerActivityBase extends ComponentActivity implements b8.b_2 {

    /**
     * Must stay volatile so the double-checked read below sees a fully built manager.
     */
    public volatile ActivityComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    public SavedStateHandleHolder componentManager;

    public boolean injected = false;

    public DeeplinkHandlerActivityBase() {
        e(new Hilt_DeeplinkHandler$1(this));
    }

    @Override
    public final Object a() {
        return generatedComponentManager().a();
    }

    @Override
    public final ViewModelProvider$Factory c() {
        ViewModelProvider$Factory defaultFactory = super.c();
        // The superclass factory is handed to the Hilt entry point, which builds the factory used
        // for this activity.
        DefaultViewModelFactories$ActivityEntryPoint entryPoint = (DefaultViewModelFactories$ActivityEntryPoint) kotlin.reflect.full.a_2.r(this, DefaultViewModelFactories$ActivityEntryPoint.class);
        return entryPoint.getHiltInternalFactoryFactory().fromActivity(this, defaultFactory);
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

        // Setup runs only when the application is a component holder. Otherwise componentManager
        // stays null.
        if (getApplication() instanceof b8.b_2) {
            componentManager = generatedComponentManager().c();
            // Filled only when empty, so a value already present is kept.
            if (componentManager.a == null) {
                componentManager.a = d();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers a create that skipped setup. Clearing drops the reference once the
        // activity is destroyed.
        if (componentManager != null) {
            componentManager.a = null;
        }
    }
}
