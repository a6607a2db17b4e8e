/*
 * Follows the same resume steps as EmitContinuation for a TaggedFlowCollector. It records the
 * incoming result, marks stateFlags and hands itself back to emit with a null item.
 */
package app.flow.collect;

import app.savedsearch.coroutines.TaggedFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationAlt extends ContinuationImpl {

    public final TaggedFlowCollector collector;

    public Object result;
    public int stateFlags;

    public EmitContinuationAlt(TaggedFlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only bit 31, so other bits survive; for example, 2
        // becomes 0x80000002.
        stateFlags |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
