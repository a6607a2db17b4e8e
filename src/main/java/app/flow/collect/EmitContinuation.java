/*
 * Resumes a suspended TaggedFlowCollector.emit call. On resumption it stores the result, sets the
 * sign bit of stateFlags and calls emit again with a null item and itself, returning whatever emit
 * returns.
 */
package app.flow.collect;

import app.savedsearch.coroutines.TaggedFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public final TaggedFlowCollector collector;

    public Object result;
    public int stateFlags;

    public EmitContinuation(TaggedFlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateFlags |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
