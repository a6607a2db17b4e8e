/*
 * Dispatches Android lifecycle events by choosing the one state slot that matches the event and
 * invoking the callback it holds at that moment. The slots are read on every event rather than
 * fixed at construction, so code that writes a new callback into a slot changes what later events
 * run without registering a new observer. Each event touches exactly one slot, so the observer
 * keeps no state of its own between calls.
 */
package app.carousel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.NoWhenBranchMatchedException;

/**
 * Forwards each lifecycle event to the callback currently held in its matching state slot.
 */
public final class LifecycleEventDispatcher implements LifecycleEventObserver {
    /**
     * Each slot is expected to hold a Function0 or null; its value is read through getValue on
     * every event, so the latest value written wins.
     */
    public final MutableState onAnyAction;
    public final MutableState onCreateAction;
    public final MutableState onDestroyAction;
    public final MutableState onPauseAction;
    public final MutableState onResumeAction;
    public final MutableState onStartAction;
    public final MutableState onStopAction;

    /**
     * The arguments are in event order: create, start, resume, pause, stop, destroy and then any.
     */
    public LifecycleEventDispatcher(MutableState onCreateAction, MutableState onStartAction, MutableState onResumeAction, MutableState onPauseAction, MutableState onStopAction, MutableState onDestroyAction, MutableState onAnyAction) {
        this.onCreateAction = onCreateAction;
        this.onStartAction = onStartAction;
        this.onResumeAction = onResumeAction;
        this.onPauseAction = onPauseAction;
        this.onStopAction = onStopAction;
        this.onDestroyAction = onDestroyAction;
        this.onAnyAction = onAnyAction;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // A null event makes this enum switch throw NullPointerException before any slot is read.
        switch (event) {
            case ON_CREATE:
                // A slot holding a non-null value that is not a Function0 fails here with
                // ClassCastException.
                Function0 onCreate = (Function0) this.onCreateAction.getValue();
                // An empty slot holding null means that event is ignored.
                if (onCreate != null) {
                    onCreate.invoke();
                }
                break;
            case ON_START:
                Function0 onStart = (Function0) this.onStartAction.getValue();
                if (onStart != null) {
                    onStart.invoke();
                }
                break;
            case ON_RESUME:
                Function0 onResume = (Function0) this.onResumeAction.getValue();
                if (onResume != null) {
                    onResume.invoke();
                }
                break;
            case ON_PAUSE:
                Function0 onPause = (Function0) this.onPauseAction.getValue();
                if (onPause != null) {
                    onPause.invoke();
                }
                break;
            case ON_STOP:
                Function0 onStop = (Function0) this.onStopAction.getValue();
                if (onStop != null) {
                    onStop.invoke();
                }
                break;
            case ON_DESTROY:
                Function0 onDestroy = (Function0) this.onDestroyAction.getValue();
                if (onDestroy != null) {
                    onDestroy.invoke();
                }
                break;
            // This slot runs only when the event passed in is ON_ANY itself; a specific event such
            // as ON_START does not also trigger it.
            case ON_ANY:
                Function0 onAny = (Function0) this.onAnyAction.getValue();
                if (onAny != null) {
                    onAny.invoke();
                }
                break;
            // Reached only if the event is none of the seven known values, which ends in an
            // exception instead of being ignored.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
