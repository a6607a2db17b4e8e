/*
 * Cleanup that a Compose effect returns. It unregisters one observer from one Lifecycle, so that
 * observer gets no more events after the effect ends.
 */
package app.permission;

import androidx.compose.runtime.DisposableEffectResult;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Lifecycle;

public final class LifecycleObserverRemover implements DisposableEffectResult {

    public final int kind;
    public final Lifecycle lifecycle;
    public final LifecycleObserver observer;

    public LifecycleObserverRemover(Lifecycle lifecycle, LifecycleObserver observer, int kind) {
        this.kind = kind;
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        // Whatever kind holds, the same observer is removed from the lifecycle given at
        // construction.
        switch (kind) {
            case 0: {
                lifecycle.removeObserver(observer);
                break;
            }
            default: {
                lifecycle.removeObserver(observer);
            }
        }
    }
}
