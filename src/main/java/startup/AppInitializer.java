/*
 * Process-wide runner for initializers. discoverInitializers reads a metadata Bundle and keeps
 * each key whose value equals the androidx_startup string and whose class implements Initializer,
 * then initializes each one. initializeRecursively builds dependencies before their dependents and
 * caches each result in initializedValues, so a class that has succeeded is not created again. It
 * uses dependencyTree, the set of classes on the current call chain, to detect cycles.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.R;

import app.parcelable.IllegalErrorException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import tracing.ServiceLocator;

public final class AppInitializer {
    /**
     * Volatile, so a thread that sees a non-null value in the double-checked getInstance also sees
     * the fully built instance.
     */
    public static volatile AppInitializer instance;

    public static final Object lock = new Object();

    public final Context appContext;

    public final HashSet<Class<?>> initializers;

    public final HashMap<Class<?>, Object> initializedValues;

    public AppInitializer(Context context) {
        // Keeps the application context rather than the passed one, so the singleton does not hold
        // the caller's context.
        this.appContext = context.getApplicationContext();
        this.initializers = new HashSet<>();
        this.initializedValues = new HashMap<>();
    }

    public static AppInitializer getInstance(Context context) {
        // The second null check inside the lock stops two threads that both passed the first check
        // from creating two instances; any context passed after the first call is ignored.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle metadata) {
        String string = this.appContext.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                HashSet<Class<?>> dependencyTree = new HashSet<>();
                HashSet<Class<?>> hashSet = this.initializers;
                for (String str : metadata.keySet()) {
                    if (string.equals(metadata.getString(str, null))) {
                        Class<?> cls = Class.forName(str);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            hashSet.add(cls);
                        }
                    }
                }
                Iterator<Class<?>> it = hashSet.iterator();
                while (it.hasNext()) {
                    // Direct calls also go through initializeRecursively, which returns the cached
                    // value for classes already built as another class's dependency.
                    initializeRecursively(it.next(), dependencyTree);
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalErrorException(e);
            }
        }
    }

    public final synchronized Object initializeRecursively(Class<?> klass, HashSet<Class<?>> dependencyTree) {
        Initializer<?> initializer;
        HashMap<Class<?>, Object> map = this.initializedValues;
        boolean tracing = ServiceLocator.isTraceEnabled();
        try {
            if (tracing) {
                ServiceLocator.beginSection(klass.getSimpleName());
            }
            // Example: A lists B and B lists A; the tree is {A}, then {A, B}, and B's request for
            // A throws here. When this happens in a nested call, the caller's catch wraps the
            // exception in IllegalErrorException.
            if (dependencyTree.contains(klass)) {
                throw new IllegalStateException("Cannot initialize " + klass.getName() + ". Cycle detected.");
            }
            if (!map.containsKey(klass)) {
                dependencyTree.add(klass);
                try {
                    initializer = (Initializer<?>) klass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List listDependencies = initializer.dependencies();
                    if (!listDependencies.isEmpty()) {
                        for (Class<?> cls : (List<Class<?>>) listDependencies) {
                            if (!map.containsKey(cls)) {
                                initializeRecursively(cls, dependencyTree);
                            }
                        }
                    }
                    Object objCreate = initializer.create(this.appContext);
                    // Removing the class once it is built is required because the cycle check runs
                    // before the cache check; otherwise any later request for this class would be
                    // reported as a cycle.
                    dependencyTree.remove(klass);
                    map.put(klass, objCreate);
                    return objCreate;
                } catch (Throwable th) {
                    throw new IllegalErrorException(th);
                }
            }
            return map.get(klass);
        } finally {
            Trace.endSection();
        }
    }
}
