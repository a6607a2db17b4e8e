/*
 * Caches the first result of a wrapped factory without locking, so racing first calls may each run
 * the delegate and the last write wins; of() returns factories that already cache unchanged.
 */
package app.inject;

import javax.inject.Provider;

public final class SingleCheck implements Factory {
    public static final Object UNINITIALIZED = new Object();
    public volatile Factory delegate;
    public volatile Object instance;

    public static Factory of(Factory factory) {
        if (!(factory instanceof SingleCheck)) {
            if (factory instanceof ScopedProvider) {
                return factory;
            }
            SingleCheck singleCheck = new SingleCheck();
            singleCheck.instance = UNINITIALIZED;
            singleCheck.delegate = factory;
            return singleCheck;
        }
        return factory;
    }

    @Override
    public final Object get() {
        Object obj = this.instance;
        if (obj == UNINITIALIZED) {
            Provider javaProvider = this.delegate;
            // The delegate is cleared only after instance is written, so a null here means another
            // thread has finished and its result can be read again.
            if (javaProvider == null) {
                return this.instance;
            }
            obj = javaProvider.get();
            this.instance = obj;
            this.delegate = null;
        }
        return obj;
    }
}
