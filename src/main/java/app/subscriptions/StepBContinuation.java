/*
 * Saved frame for AdRegionContinuation.runStepB; resuming stores the delivered result, sets the
 * label's sign bit so runStepB treats the call as a resume, and re-enters it.
 */
package app.subscriptions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepBContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdRegionContinuation owner;

    public StepBContinuation(AdRegionContinuation adRegionContinuation, ContinuationImpl continuation) {
        super(continuation);
        this.owner = adRegionContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runStepB(this);
    }
}
