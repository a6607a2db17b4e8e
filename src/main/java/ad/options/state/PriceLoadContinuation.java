/*
 * Keeps the suspended state of ActionDispatcher.loadPriceLabelIds: key and amount arrays plus a
 * loop index. On resume it stores the result, sets label's sign bit and re-enters that method with
 * itself.
 */
package ad.options.state;

import app.config4.ActionDispatcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PriceLoadContinuation extends ContinuationImpl {

    public final ActionDispatcher owner;
    public Object result;
    public Integer[] keys;
    public Integer[] amounts;
    public int index;
    public int label;

    public PriceLoadContinuation(ActionDispatcher owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = Integer.MIN_VALUE | this.label;
        return owner.loadPriceLabelIds(this);
    }
}
