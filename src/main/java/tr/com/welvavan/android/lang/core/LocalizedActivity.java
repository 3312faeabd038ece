package tr.com.welvavan.android.lang.core;

import android.os.Bundle;

import androidx.fragment.app.i_2;
import androidx.lifecycle.ViewModelProvider$Factory;

import components.ComponentProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$ActivityEntryPoint;
import dagger.hilt.android.internal.managers.f_2;

public abstract class LocalizedActivity extends i_2 implements ComponentProvider {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public f_2 componentHolder;
    public final Object lock = new Object();

    public LocalizedActivity() {
        // Registering in the constructor lets injection happen when the context arrives, before
        // onCreate.
        this.e(new Hilt_LocalizedActivity$1(this));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().a();
    }

    @Override
    public final ViewModelProvider$Factory c() {
        // Wraps the default factory so view models are built through the Hilt factory.
        ViewModelProvider$Factory factory = super.c();
        return ((DefaultViewModelFactories$ActivityEntryPoint) kotlin.reflect.full.a_2.r(this,
                DefaultViewModelFactories$ActivityEntryPoint.class)).getHiltInternalFactoryFactory()
                .fromActivity(this, factory);
    }

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        // Double-checked locking: volatile field plus lock keeps a single manager under concurrent
        // first calls.
        if (this.componentManager == null) {
            Object lock = this.lock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is set up only when the application provides components.
        if (this.getApplication() instanceof ComponentProvider) {
            f_2 holder = this.getComponentManager().c();
            this.componentHolder = holder;
            // Filled only when empty; a later onCreate keeps the existing value.
            if (holder.a == null) {
                holder.a = this.d();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        f_2 holder = this.componentHolder;
        if (holder != null) {
            // Clearing on destroy drops the value set in onCreate.
            holder.a = null;
        }
    }
}
