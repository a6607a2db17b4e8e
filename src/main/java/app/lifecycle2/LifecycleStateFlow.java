/*
 * Tracks whether a lifecycle is at least STARTED. The flow is seeded from the current state, and
 * then a LifecycleCollectorJob is launched on the owner's lifecycle scope with the given
 * dispatcher.
 */
package app.lifecycle2;

import app.room.tracker.CoroutineLauncher;

import app.flow3.StateFlows;
import app.flow3.MutableStateFlow2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import dispatch.Dispatcher;

public final class LifecycleStateFlow implements LifecycleAware {
    public final Lifecycle lifecycle;
    public final MutableStateFlow2 stateFlow;

    public LifecycleStateFlow(LifecycleOwner lifecycleOwner, Dispatcher dispatcher) {
        this.lifecycle = lifecycleOwner.getLifecycle();
        this.stateFlow = StateFlows.create(((Boolean)this.lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)));
        // Both fields are assigned before the launch because the job reads lifecycle from this
        // instance.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), dispatcher, null, new LifecycleCollectorJob(this, null), 2);
    }
}
