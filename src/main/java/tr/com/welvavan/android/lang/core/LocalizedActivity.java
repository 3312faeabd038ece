/*
 * Base activity that connects itself to a Hilt component graph. The constructor registers a
 * listener that injects the activity once a context is available, which ComponentActivity signals
 * from its onCreate. A lazily built component manager backs both generatedComponent and the
 * SavedStateHandleHolder. onCreate takes that holder and fills in its extras when it is invalid,
 * and onDestroy clears it.
 */
package tr.com.welvavan.android.lang.core;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class LocalizedActivity extends FragmentActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile lets the unlocked first check in getComponentManager see a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder componentHolder;
    /**
     * Monitor for creating componentManager; it is assigned at construction, so it exists before
     * any getComponentManager call.
     */
    public final Object lock = new Object();

    public LocalizedActivity() {
        this.addOnContextAvailableListener(new Hilt_LocalizedActivity$1(this));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // The platform default factory is handed to the Hilt activity factory, which wraps it.
        return DefaultViewModelFactories.getActivityFactory(this, factory);
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object lock = this.lock;
            synchronized (lock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holder work happens only when the Application is itself a component manager; otherwise
        // componentHolder stays null and onDestroy clears nothing.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = this.getComponentManager().getSavedStateHandleHolder();
            this.componentHolder = holder;
            // Only an invalid holder receives the default creation extras; a valid one keeps what
            // it already holds.
            if (holder.isInvalid()) {
                holder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, then the holder is cleared; it is null if onCreate never set
        // it.
        SavedStateHandleHolder holder = this.componentHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
