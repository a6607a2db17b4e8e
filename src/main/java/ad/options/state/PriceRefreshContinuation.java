/*
 * Keeps the suspended state of ActionDispatcher.buildTitleState, a count and an index; on resume
 * it stores the result, sets label's sign bit and re-enters that method with itself.
 */
package ad.options.state;

import app.config4.ActionDispatcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PriceRefreshContinuation extends ContinuationImpl {

    public final ActionDispatcher owner;
    public Object result;
    public int count;
    public int index;
    public int label;

    public PriceRefreshContinuation(ActionDispatcher owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = Integer.MIN_VALUE | this.label;
        return this.owner.buildTitleState(this);
    }
}
