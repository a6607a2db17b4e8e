/*
 * Holds resume state for EstimationTracker.addSaleTrackingParams: the resume value, two
 * LinkedHashMap slots and stateFlags. When resumed, it stores the value, sets the sign bit of
 * stateFlags and calls addSaleTrackingParams again with two nulls and itself as the continuation.
 */
package app.coroutines8;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchStateContinuation extends ContinuationImpl {
    public Object result;

    public LinkedHashMap resultMapA;

    public LinkedHashMap resultMapB;

    public int stateFlags;

    public final EstimationTracker owner;

    public FetchStateContinuation(EstimationTracker estimationTracker, Continuation continuation) {
        super(continuation);
        this.owner = estimationTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed before re-entering the suspend function
        this.stateFlags |= 0x80000000;
        return this.owner.addSaleTrackingParams(null, null, this);
    }
}
