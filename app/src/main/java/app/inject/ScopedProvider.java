package app.inject;

import java.util.Objects;

import dagger.Lazy;

/**
 * Caches the first result of the wrapped factory so every later get returns that same object.
 */
public final class ScopedProvider implements Factory, Lazy {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile Factory provider;

    public ScopedProvider(Factory factory) {
        this.provider = factory;
    }

    public static Lazy asLazy(Factory factory) {
        // An existing Lazy is returned unchanged, so wrapping twice adds no layer.
        return factory instanceof Lazy ? (Lazy) factory : new ScopedProvider(Objects.requireNonNull(factory));
    }

    public static Factory wrap(Factory factory) {
        factory.getClass();
        // Wrapping an existing ScopedProvider again would only add a lock; the instance is
        // returned as is.
        return factory instanceof ScopedProvider ? factory : new ScopedProvider(factory);
    }

    @Override
    public final Object get() {
        Object obj;
        Object obj2 = this.instance;
        Object obj3 = UNINITIALIZED;
        // Double-checked locking: the volatile read skips the lock once a value is stored.
        if (obj2 == obj3) {
            synchronized (this) {
                obj = this.instance;
                if (obj == obj3) {
                    Factory javaProvider = this.provider;
                    obj = javaProvider.get();
                    Object obj4 = this.instance;
                    // A recursive get inside the factory may already have stored a value; a
                    // different object there means two instances would leak.
                    if (obj4 != obj3 && obj4 != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj4 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.instance = obj;
                    // Dropping the factory after the value is stored lets it and its graph be
                    // collected.
                    this.provider = null;
                }
            }
            return obj;
        }
        return obj2;
    }
}
