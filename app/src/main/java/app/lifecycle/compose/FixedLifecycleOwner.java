/*
 * Adapts a supplied Lifecycle into a LifecycleOwner; getLifecycle returns that same instance,
 * fixed at construction, on every call.
 */
package app.lifecycle.compose;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class FixedLifecycleOwner implements LifecycleOwner {
    public final Lifecycle lifecycle;

    public FixedLifecycleOwner(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }
}
