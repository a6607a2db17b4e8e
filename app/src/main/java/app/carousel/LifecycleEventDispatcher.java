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
    public LifecycleEventDispatcher(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7) {
        this.onCreateAction = mutableState;
        this.onStartAction = mutableState2;
        this.onResumeAction = mutableState3;
        this.onPauseAction = mutableState4;
        this.onStopAction = mutableState5;
        this.onDestroyAction = mutableState6;
        this.onAnyAction = mutableState7;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                Function0 function0 = (Function0) this.onCreateAction.getValue();
                // An empty slot holding null means that event is ignored.
                if (function0 != null) {
                    function0.invoke();
                }
                break;
            case ON_START:
                Function0 function02 = (Function0) this.onStartAction.getValue();
                if (function02 != null) {
                    function02.invoke();
                }
                break;
            case ON_RESUME:
                Function0 function03 = (Function0) this.onResumeAction.getValue();
                if (function03 != null) {
                    function03.invoke();
                }
                break;
            case ON_PAUSE:
                Function0 function04 = (Function0) this.onPauseAction.getValue();
                if (function04 != null) {
                    function04.invoke();
                }
                break;
            case ON_STOP:
                Function0 function05 = (Function0) this.onStopAction.getValue();
                if (function05 != null) {
                    function05.invoke();
                }
                break;
            case ON_DESTROY:
                Function0 function06 = (Function0) this.onDestroyAction.getValue();
                if (function06 != null) {
                    function06.invoke();
                }
                break;
            case ON_ANY:
                Function0 function07 = (Function0) this.onAnyAction.getValue();
                if (function07 != null) {
                    function07.invoke();
                }
                break;
            // Reached only if the event is none of the seven known values, which ends in an
            // exception instead of being ignored.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
