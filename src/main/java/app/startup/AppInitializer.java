/*
 * Runs app startup components through a lazily created singleton. It reads Bundle metadata and
 * keeps the classes whose value matches a string resource and that implement Initializer. It then
 * builds each one by reflection. Dependencies are created depth first, before the component that
 * lists them, and every result is cached in initializedComponents. A set of components still being
 * built detects cycles, and calling discoverComponents again reuses cached results instead of
 * creating them twice.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import app.welletra.S_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {

    public final android.content.Context appContext;

    /**
     * Lock guarding the creation of the shared instance.
     */
    public static final Object LOCK;
    public final HashSet discoveredComponents = new HashSet();
    public final HashMap initializedComponents = new HashMap();
    public static volatile AppInitializer instance;

    static {
        LOCK = new Object();
    }

    public AppInitializer(Context context) {
        // Only the application context is kept, so the long-lived singleton does not hold an
        // activity or other short-lived context.
        this.appContext = context.getApplicationContext();
    }

    /**
     * Gets the shared instance of {code AppInitializer}.
     *
     * @param context a context whose application context is used.
     */
    public static AppInitializer getInstance(Context context) {
        AppInitializer appInit;
        Object lockObj = LOCK;
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // instance, and the second check under LOCK stops two threads from each creating one.
        if (AppInitializer.instance == null) {
            synchronized (lockObj) {
                if (AppInitializer.instance == null) {
                    appInit = new AppInitializer(context);
                    AppInitializer.instance = appInit;
                }
            }
        }
        return AppInitializer.instance;
    }

    /**
     * Registers the initializer classes named in the given metadata and initializes them.
     *
     * @param metadata The {@link Bundle} whose keys name the components.
     */
    public final void discoverComponents(Bundle metadata) {
        android.content.Context context;

        context = this.appContext;
        // A metadata entry is picked only when its value equals this resource text.
        String startup = context.getString(2132084224);

        if (metadata == null) {
            return;
        }
        try {
            HashSet<Class> dependents = new HashSet<>();
            Iterator it = metadata.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                // getString with a null default gives null for missing or non-string values, and
                // equals then returns false, so such keys are skipped.
                if (startup.equals(metadata.getString(key, null))) {
                    Class clz = Class.forName(key);
                    if (Initializer.class.isAssignableFrom(clz)) {
                        discoveredComponents.add(clz);
                    }
                }
            }
            Iterator it2 = discoveredComponents.iterator();
            while (it2.hasNext()) {
                // HashSet order is unspecified, so the order between components comes only from
                // their dependencies lists.
                initializeComponent((Class) it2.next(), dependents);
            }
        } catch (ClassNotFoundException error) {
            throw new androidx.startup.StartupException(error);
        }
    }

    public final Object initializeComponent(Class component, HashSet dependents) {
        Object create;
        HashMap map = this.initializedComponents;
        boolean isTracingEnabled = S_2.h();
        try {
            if (isTracingEnabled) {
                Trace.beginSection(S_2.p(component.getSimpleName()));
            }
            // Example: A lists B and B lists A. Building A adds A to the set, then B's loop
            // reaches A while A is still present, and the IllegalStateException surfaces wrapped
            // in StartupException by the enclosing catch.
            if (dependents.contains(component)) {
                StringBuilder message = new StringBuilder("Cannot initialize ");
                message.append(component.getName());
                message.append(". Cycle detected.");
                throw new IllegalStateException(message.toString());
            }
            if (map.containsKey(component)) {
                create = map.get(component);
            } else {
                dependents.add(component);
                try {
                    // Each component needs a no-argument declared constructor; a missing or
                    // failing one ends in StartupException.
                    java.lang.reflect.Constructor construct = component.getDeclaredConstructor(null);
                    Object instance = construct.newInstance(null);
                    Initializer initializer = (Initializer) instance;
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator iterator = dependencies.iterator();
                        while (iterator.hasNext()) {
                            Class dep = (Class) iterator.next();
                            if (!map.containsKey(dep)) {
                                initializeComponent(dep, dependents);
                            }
                        }
                    }
                    create = initializer.create(this.appContext);
                    dependents.remove(component);
                    // Caching only after create succeeds means a failed create leaves nothing in
                    // the map.
                    map.put(component, create);
                } catch (Throwable error) {
                    throw new androidx.startup.StartupException(error);
                }
            }
            return create;
        } finally {
            Trace.endSection();
        }
    }
}
