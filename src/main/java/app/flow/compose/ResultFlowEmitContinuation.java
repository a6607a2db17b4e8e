/*
 * Records the delivered result and resume label of a suspended SwitchingFlowCollector emit, and
 * re-invokes emit with itself as the continuation when resumed.
 */
package app.flow.compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.mapping.SwitchingFlowCollector;

// Continuation state of a suspended SwitchingFlowCollector.emit call.
public final class ResultFlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlowCollector flow;

    public ResultFlowEmitContinuation(SwitchingFlowCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the sign bit; for example, label 1 becomes 0x80000001 and its low bits
        // are kept.
        label |= 0x80000000;
        return flow.emit((Object) null, this);
    }
}
