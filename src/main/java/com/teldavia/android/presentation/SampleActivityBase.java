package com.teldavia.android.presentation;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider$Factory;

import components.ComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$ActivityEntryPoint;

/**
 * The activity component manager is created lazily, and componentManager is filled in onCreate and
 * cleared in onDestroy.
 */
public abstract class SampleActivityBase extends androidx.activity.m_2 implements ComponentHolder {
    public volatile dagger.hilt.android.internal.managers.a_2 activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public dagger.hilt.android.internal.managers.f_2 componentManager;

    public SampleActivityBase() {
        e(new Hilt_SampleActivity$1(this));
    }

    @Override
    public final Object component() {
        return getActivityComponentManager().a();
    }

    @Override
    public final ViewModelProvider$Factory c() {
        // The default factory from super is handed on, so the returned factory builds on it.
        ViewModelProvider$Factory factory = super.c();
        return ((DefaultViewModelFactories$ActivityEntryPoint) kotlin.reflect.full.a_2.r(this,
                DefaultViewModelFactories$ActivityEntryPoint.class)).getHiltInternalFactoryFactory()
                .fromActivity(this, factory);
    }

    public final dagger.hilt.android.internal.managers.a_2 getActivityComponentManager() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock ensures only one is ever created.
        if (this.activityComponentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the application holds no component. componentManager then stays null and
        // onDestroy does nothing.
        if (getApplication() instanceof ComponentHolder) {
            dagger.hilt.android.internal.managers.f_2 c = getActivityComponentManager().c();
            this.componentManager = c;
            // An existing value is kept, and only a null field is filled.
            if (c.a == null) {
                this.componentManager.a = d();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.f_2 holder = this.componentManager;
        if (holder != null) {
            // Cleared so the holder no longer keeps the value set in onCreate.
            holder.a = null;
        }
    }
}
