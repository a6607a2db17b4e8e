/*
 * Continuation for ResumableFlow.d: when resumed it stores the result and re-enters d with itself,
 * so d picks up its saved state.
 */
package app.coroutine.state3;

import app.config4.ResumableFlow;

public final class CallDContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ResumableFlow target;
    public CallDContinuation(ResumableFlow resumableFlow, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.target = resumableFlow;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks the label so the re-entered call treats this as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.target.d(null, this);
    }
}
