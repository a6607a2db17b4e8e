/*
 * Holds the resume state for AdViewTracker.buildSeeMoreCriteriaData. Resuming stores the result
 * and re-enters that method with this object.
 */
package adview4;

import steps.StepResult;
import app.tracking3.AdViewTracker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {

    public ResultContinuation(final AdViewTracker owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption; the lower bits are kept
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return owner.buildSeeMoreCriteriaData(null, null, this);
    }

    public final AdViewTracker owner;
    public Object result;
    public int label;
    public StepResult firstResult;
    public StepResult secondResult;
}
