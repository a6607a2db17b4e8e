/*
 * Memoizing wrapper that calls its factory once and returns that same instance on later get calls,
 * using double-checked locking over volatile fields. UNINITIALIZED marks an empty slot, so a null
 * result is cached as well.
 */
package di;

public final class ScopedProvider implements Provider2 {
    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance;
    public volatile ScopedProviderType factory;

    public static Provider2 of(ScopedProviderType provider) {
        // Providers that are already scoped are returned unchanged.
        if ((Object) provider instanceof ScopedProvider) {
            return provider;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        // The sentinel, not null, marks the empty slot, since null is a valid cached value.
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.factory = provider;
        return scopedProvider;
    }

    @Override
    public final Object get() {
        Object result = instance;
        // Fast path with no locking once instance is set; volatile makes the written value visible
        // to other threads.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Read again under the lock because another thread may have filled the slot in the
                // meantime.
                result = instance;
                if (result == UNINITIALIZED) {
                    result = factory.get();

                    // If factory.get re-entered get on this provider and stored a value, a
                    // different result means a circular dependency and throws; an identical result
                    // is accepted.
                    final Object currentInstance = instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + currentInstance + " & " + result + ". This is likely due to a"
                                        + " circular dependency.");
                    }

                    instance = result;
                    // Dropping the factory lets it be collected, and get never calls it again
                    // because instance is no longer UNINITIALIZED.
                    factory = null;
                }
            }
        }
        return result;
    }
}
