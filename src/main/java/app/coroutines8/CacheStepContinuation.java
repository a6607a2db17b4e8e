/*
 * Holds resume state for EstimationTracker.trackClick, with public slots for a cache, a key, a
 * name, the result and stateFlags. When resumed, it records the incoming value, sets the sign bit
 * of stateFlags and calls trackClick again with null and itself as the continuation.
 */
package app.coroutines8;

import accessibility.touchexploration.UserTrackingManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheStepContinuation extends ContinuationImpl {
    public UserTrackingManager cache;

    public String key;

    public String name;

    public Object result;

    public int stateFlags;

    public final EstimationTracker owner;

    public CacheStepContinuation(EstimationTracker estimationTracker, Continuation continuation) {
        super(continuation);
        this.owner = estimationTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed before re-entering the suspend function
        this.stateFlags |= 0x80000000;
        // Whatever trackClick returns is handed back from invokeSuspend as the outcome of this
        // resume step.
        return this.owner.trackClick(null, this);
    }
}
