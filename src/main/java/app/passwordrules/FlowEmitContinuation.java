/*
 * Paused state of CaseMappingCollector.emit; resuming saves the incoming value in result and calls
 * emit again with null and this object.
 */
package app.passwordrules;

import savedsearch.CaseMappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CaseMappingCollector flow;

    public FlowEmitContinuation(final CaseMappingCollector flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit flags a resume.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
