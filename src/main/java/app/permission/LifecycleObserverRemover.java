package app.permission;

import app.compose.runtime.Disposable;

import androidx.lifecycle.C;
import androidx.lifecycle.Lifecycle;

public final class LifecycleObserverRemover implements Disposable {

    public final int kind;
    public final Lifecycle lifecycle;
    public final C observer;

    public LifecycleObserverRemover(Lifecycle lifecycle, C observer, int kind) {
        this.kind = kind;
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        // Every kind removes the same observer from the lifecycle, so kind has no effect on
        // behavior.
        switch (kind) {
            case 0: {
                lifecycle.c(observer);
                break;
            }
            default: {
                lifecycle.c(observer);
            }
        }
    }
}
