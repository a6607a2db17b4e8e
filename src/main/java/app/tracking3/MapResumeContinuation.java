/*
 * Carries the state of a suspended IsbnDepositTracker.trackStepImpression call; on resumption it
 * keeps the value handed in and calls that method again with null first and itself as the
 * continuation.
 */
package app.tracking3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Map;
import results.StepResult;

public final class MapResumeContinuation extends ContinuationImpl {
    public int depth;
    public int labelFlags;
    public Object result;
    public Map params;
    public StepResult nextStep;
    public StepResult step;
    public Object value;
    public final IsbnDepositTracker owner;

    public MapResumeContinuation(IsbnDepositTracker isbnDepositTracker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = isbnDepositTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is added; e.g. 2 becomes 0x80000002, and the low bits are unchanged.
        this.labelFlags |= Integer.MIN_VALUE;
        return this.owner.trackStepImpression(null, this);
    }
}
