/*
 * Forwards get() to a delegate factory assigned later, so this factory can be handed out before
 * its target exists, as a cycle of dependencies needs.
 */
package app.inject;

import java.util.Objects;

import javax.inject.Provider;

public final class DelegateFactory implements Factory {
    public Factory delegate;

    public static void setDelegate(Factory factory, Factory factory2) {
        DelegateFactory delegateFactory = (DelegateFactory) factory;
        Objects.requireNonNull(factory2);
        // A second assignment throws, and get() throws until one has been made.
        if (delegateFactory.delegate != null) {
            throw new IllegalStateException();
        }
        delegateFactory.delegate = factory2;
    }

    @Override
    public final Object get() {
        Provider javaProvider = this.delegate;
        if (javaProvider == null) {
            throw new IllegalStateException();
        }
        return javaProvider.get();
    }

}
