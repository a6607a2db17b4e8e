/*
 * Resumes a suspended SwitchingFlowCollector.emit. Each resumption saves the incoming value in
 * result, sets the top bit of stateFlags and re-invokes emit with a null item and this
 * continuation, returning emit's own result.
 */
package app.layout3;

import app.flow.mapping.SwitchingFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BelnoLinContinuation extends ContinuationImpl {
    public final SwitchingFlowCollector collector;
    public Object result;
    public int stateFlags;

    public BelnoLinContinuation(
            SwitchingFlowCollector collector,
            Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        stateFlags |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
