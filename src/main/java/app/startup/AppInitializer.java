package app.startup;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import android.os.Trace;
import androidx.startup.Initializer;
import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A class responsible for initializing {@link Initializer}s.
 */
public final class AppInitializer {

    /**
     * Guards creation of the shared instance in getInstance.
     */
    public static final Object LOCK = new Object();
    /**
     * Volatile so that a thread reading a non-null value outside the lock also sees a fully
     * constructed instance.
     */
    public static volatile AppInitializer sInstance;
    /**
     * Initializer classes found in the provider meta-data. Classes created only as dependencies
     * are never added.
     */
    public final Set<Class<? extends Initializer<?>>> backingSet;
    /**
     * Created results keyed by initializer class. A null result is cached too, because lookups use
     * containsKey.
     */
    public final Map<Class<?>, Object> componentsMap;
    public final Context mContext;

    /**
     * Creates an instance of {@link AppInitializer}.
     *
     * @param context The context used to initialize all the {@link Initializer}.
     */
    @SuppressWarnings("ConstantConditions")
    public AppInitializer(@NonNull Context context) {
        // Keeps the application context so the shared instance does not hold on to a short-lived
        // context such as an activity.
        mContext = context.getApplicationContext();
        backingSet = new HashSet<>();
        componentsMap = new HashMap<>();
    }

    /**
     * Fetches a globally shared instance of {@link AppInitializer} that can be
     * used to initialize {@link Initializer}s.
     *
     * @param context An application context.
     * @return An instance of {@link AppInitializer}.
     */
    @NonNull
    public static AppInitializer getInstance(@NonNull Context context) {
        // The second null check inside the lock stops two threads that both saw null from creating
        // two instances. Only the first caller's context is used, and later ones are ignored.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Initializes all the {@link Initializer}s present in the application context.
     */
    public void initializeAll() {
        try {
            Trace.beginSection("Startup");
            ComponentName provider = new ComponentName(mContext.getPackageName(),
                    InitializationProvider.class.getName());
            ProviderInfo providerInfo =
                    mContext.getPackageManager().getProviderInfo(provider, PackageManager.GET_META_DATA);
            // This may be null when the provider declares no meta-data; discoverInitializers then
            // does nothing.
            Bundle metadata = providerInfo.metaData;
            discoverInitializers(metadata);
        } catch (PackageManager.NameNotFoundException impossible) {
            throw new StartupException(impossible);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * This method discovers all the {@link Initializer}s within the {@code meta-data}.
     *
     * @param metadata A {@link Bundle} of metadata.
     */
    @SuppressWarnings("unchecked")
    public synchronized void discoverInitializers(@Nullable Bundle metadata) {
        // Only entries whose value equals this string count, and their key is taken as a class
        // name.
        String startup = mContext.getString(StartupResources.androidx_startup);
        if (metadata != null) {
            try {
                // Shared across the whole pass so that cycle detection covers nested dependency
                // calls.
                Set<Class<?>> initializing = new HashSet<>();
                for (String key : metadata.keySet()) {
                    String value = metadata.getString(key, null);
                    if (startup.equals(value)) {
                        final Class<?> clazz = Class.forName(key);
                        // A class that does not implement Initializer is skipped silently, while
                        // an unknown class name throws.
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            Class<? extends Initializer<?>> component =
                                    (Class<? extends Initializer<?>>) clazz;
                            backingSet.add(component);
                        }
                    }
                }
                // Every class is collected before any is created. Classes already created,
                // directly or as dependencies, are only looked up.
                for (Class<? extends Initializer<?>> component : backingSet) {
                    doInitialize(component, initializing);
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }

    /**
     * Creates the component after its dependencies, failing when a dependency cycle is found.
     */
    @SuppressWarnings("unchecked")
    public final synchronized <T> T doInitialize(@NonNull Class<? extends Initializer<?>> component,
            @NonNull Set<Class<?>> initializing) {
        boolean traceEnabled = Trace.isEnabled();
        try {
            if (traceEnabled) {
                Trace.beginSection(component.getSimpleName());
            }
            // A class still in the set is on the current creation path, so meeting it again means
            // a cycle. When thrown from a nested call, the caller's catch wraps it in
            // StartupException.
            if (initializing.contains(component)) {
                String message = String.format("Cannot initialize %s. Cycle detected.",
                        component.getName());
                throw new IllegalStateException(message);
            }
            Object result;
            if (!componentsMap.containsKey(component)) {
                initializing.add(component);
                try {
                    // Requires a no-argument constructor.
                    Object instance = component.getDeclaredConstructor().newInstance();
                    Initializer<?> initializer = (Initializer<?>) instance;
                    List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        // Dependencies are created first, depth-first, so create can rely on them
                        // already being in componentsMap.
                        for (Class<? extends Initializer<?>> clazz : dependencies) {
                            if (!componentsMap.containsKey(clazz)) {
                                doInitialize(clazz, initializing);
                            }
                        }
                    }
                    result = initializer.create(mContext);
                    // A component leaves the path only after create succeeds, and is then cached
                    // so later requests reuse the same result.
                    initializing.remove(component);
                    componentsMap.put(component, result);
                } catch (Throwable throwable) {
                    // Any failure, including an Error thrown by create, surfaces as
                    // StartupException.
                    throw new StartupException(throwable);
                }
            } else {
                result = componentsMap.get(component);
            }
            return (T) result;
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Checks if an {@link Initializer} has been discovered and parsed by {@link AppInitializer}.
     *
     * @param component The {@link Class} of the {@link Initializer}.
     * @return A boolean indicating whether the {@link Initializer} has been discovered.
     */
    public boolean isDiscovered(@NonNull Class<? extends Initializer<?>> component) {
        return backingSet.contains(component);
    }
}
