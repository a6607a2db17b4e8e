/*
 * Holds resume state for EstimationTracker.buildPreEstimateParams: a first slot, the resume value
 * and stateFlags. When resumed, it stores the value, sets the sign bit of stateFlags and calls
 * buildPreEstimateParams again with null and itself.
 */
package app.coroutines8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {
    public Object first;

    public Object result;

    public int stateFlags;

    public final EstimationTracker owner;

    public FirstStepContinuation(EstimationTracker estimationTracker, Continuation continuation) {
        super(continuation);
        this.owner = estimationTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed before re-entering the suspend function
        this.stateFlags |= 0x80000000;
        return this.owner.buildPreEstimateParams(null, this);
    }
}
