/*
 * Discovers component classes named in a metadata bundle and creates each one after the components
 * it declares as dependencies. getInstance builds one shared instance lazily with double-checked
 * locking on instanceLock. discoverComponents records every named class that implements
 * Initializer, then hands each to initializeComponent with one shared in-progress set.
 * initializeComponent recurses depth-first through dependencies and caches each create() result in
 * initializedComponents, so later requests reuse it.
 */
package app.init;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

public final class AppInitializer {
    /**
     * Volatile, so a thread that reads a non-null value also sees the fully constructed object.
     */
    public static volatile AppInitializer instance;

    public static final Object instanceLock = new Object();

    public final Context appContext;
    /**
     * Initializer classes found in metadata; it keeps growing across calls to discoverComponents.
     */
    public final HashSet discoveredComponents;
    /**
     * Maps each component class to its create() result; having a key means that component is done.
     */
    public final HashMap initializedComponents;

    public AppInitializer(Context context) {
        // The application context is kept rather than the one passed in, so the shared instance
        // never holds a shorter-lived context such as an Activity.
        this.appContext = context.getApplicationContext();
        this.discoveredComponents = new HashSet();
        this.initializedComponents = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (instanceLock) {
                // The second check catches a thread that built the instance while this one waited
                // for the lock.
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverComponents(Bundle metadata) {
        // A metadata entry counts as a component only when its value equals this string resource.
        String providerKey = this.appContext.getString(2131951665);
        // Null metadata does nothing.
        if (metadata != null) {
            try {
                // Holds the classes on the current recursion path; one set is shared by every root
                // call in this pass.
                HashSet componentsWithDeps = new HashSet();
                // Metadata entries whose value is the provider key name component classes.
                for (String key : metadata.keySet()) {
                    String value = metadata.getString(key, null);
                    if (providerKey.equals(value)) {
                        // An unknown class name throws ClassNotFoundException, rethrown as
                        // StartupException; classes that do not implement Initializer are skipped.
                        Class<?> componentClass = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(componentClass)) {
                            this.discoveredComponents.add(componentClass);
                        }
                    }
                }

                // Iterates every class discovered so far, including earlier calls; those already
                // created just return their cached result.
                Iterator iter = discoveredComponents.iterator();
                while (iter.hasNext()) {
                    initializeComponent((Class<? extends Initializer>) iter.next(), componentsWithDeps);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object initializeComponent(Class component, HashSet componentWithDeps) {
        String sectionName;

        boolean tracingEnabled = androidx.tracing.Trace.isEnabled();
        try {
            if (tracingEnabled) {
                sectionName = component.getSimpleName();
                androidx.tracing.Trace.beginSection(sectionName);
            }

            // If A depends on B and B depends on A, the call for A made from within B finds A
            // still on the path and throws. The enclosing call's catch then wraps the error in
            // StartupException.
            if (componentWithDeps.contains(component)) {
                sectionName = component.getName();
                throw new IllegalStateException(
                        "Cannot initialize " + sectionName + ". Cycle detected."
                );
            } else {
                Object result;
                if (!initializedComponents.containsKey(component)) {
                    // Marked before its dependencies are created so the cycle check can see it.
                    componentWithDeps.add(component);

                    try {
                        // Needs a no-argument constructor; any failure here or in dependencies or
                        // create is wrapped in StartupException.
                        Initializer instance = (Initializer) component.getDeclaredConstructor().newInstance();
                        List<Class<? extends Initializer>> dependencies = instance.dependencies();
                        if (!dependencies.isEmpty()) {
                            for (Class<? extends Initializer> clazz : dependencies) {
                                if (!initializedComponents.containsKey(clazz)) {
                                    initializeComponent(clazz, componentWithDeps);
                                }
                            }
                        }

                        // create runs only after every dependency has a cached result.
                        result = instance.create(this.appContext);
                        componentWithDeps.remove(component);
                        initializedComponents.put(component, result);
                    } catch (Throwable e) {
                        throw new StartupException(e);
                    }
                } else {
                    result = initializedComponents.get(component);
                }

                return result;
            }
        } finally {
            Trace.endSection();
        }
    }
}
