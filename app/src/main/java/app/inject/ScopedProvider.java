/*
 * Wraps a factory so the first result of its get() is cached and every later call returns that
 * same object. Once cached, reads go through the volatile instance field without locking; only
 * calls that still see the sentinel synchronize and check again. UNINITIALIZED is a unique
 * sentinel object, so even a null result counts as cached.
 */
package app.inject;

import java.util.Objects;

import dagger.Lazy;

public final class ScopedProvider implements Factory, Lazy {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile Factory provider;

    public ScopedProvider(Factory provider) {
        this.provider = provider;
    }

    public static Lazy asLazy(Factory factory) {
        // An existing Lazy is returned unchanged, so wrapping twice adds no layer.
        return factory instanceof Lazy ? (Lazy) factory : new ScopedProvider(Objects.requireNonNull(factory));
    }

    public static Factory wrap(Factory factory) {
        // getClass() fails fast with NullPointerException on a null factory.
        factory.getClass();
        return factory instanceof ScopedProvider ? factory : new ScopedProvider(factory);
    }

    @Override
    public final Object get() {
        Object result;
        Object instance = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (instance == uninitialized) {
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    result = this.provider.get();
                    Object currentInstance = this.instance;
                    // A reentrant call from the delegate on the same thread may already have
                    // stored a value; the same object is accepted, but a different one means a
                    // cycle.
                    if (currentInstance != uninitialized && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    this.provider = null;
                }
            }
            return result;
        }
        return instance;
    }
}
