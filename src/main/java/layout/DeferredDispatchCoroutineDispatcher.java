/*
 * Dispatcher that sends each of its four overrides to a target that resolveDispatcher picks on
 * every call: O_2.b while the volatile flag d equals 1, otherwise the wrapped delegate.
 */
package layout;

import Nf0.O_2;
import Nf0.x_2;

import Wd0.h_2;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class DeferredDispatchCoroutineDispatcher extends x_2 {
    /**
     * Bound to field d by name, so renaming d makes newUpdater fail when the class initializes.
     */
    public static final AtomicIntegerFieldUpdater deferredUpdater = AtomicIntegerFieldUpdater.newUpdater(DeferredDispatchCoroutineDispatcher.class, "d");
    public final x_2 delegate;
    // accessed by name through deferredUpdater
    public volatile int d;

    public DeferredDispatchCoroutineDispatcher(x_2 delegate) {
        this.delegate = delegate;
        // Starting at 1 means every call goes to O_2.b until d is changed through the updater.
        this.d = 1;
    }

    @Override
    public final void J0(h_2 context, Runnable block) {
        resolveDispatcher().J0(context, block);
    }

    @Override
    public final void K0(h_2 context, Runnable block) {
        resolveDispatcher().K0(context, block);
    }

    @Override
    public final boolean L0(h_2 context) {
        return resolveDispatcher().L0(context);
    }

    @Override
    public final x_2 M0(int parallelism) {
        // Returns the chosen dispatcher's own result rather than a wrapper, so later changes to d
        // do not affect it.
        return resolveDispatcher().M0(parallelism);
    }

    public final x_2 resolveDispatcher() {
        return deferredUpdater.get(this) == 1 ? O_2.b : this.delegate;
    }

    @Override
    public final String toString() {
        return "DeferredDispatchCoroutineDispatcher(delegate=" + this.delegate + ')';
    }
}
