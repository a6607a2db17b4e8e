/*
 * Continuation for ServiceAdapter.dispatchRequest that stores the resumed result, sets label's
 * sign bit and calls dispatchRequest again with null and itself.
 */
package app.suspend6;

import app.ads.sync.ServiceAdapter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public final ServiceAdapter owner;
    public Object result;
    public int label;

    public ProcessContinuation(ServiceAdapter owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit leaves the low bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatchRequest(null, this);
    }
}
