/*
 * Continuation that keeps the state of CollectorDispatcher.emit across a suspension; its label,
 * downstream collector and index fields persist between resumptions.
 */
package app.composables2;

import app.composable.dispatch.CollectorDispatcher;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelEmitContinuation extends app.coroutines.jvm.Continuation {
    public Object result;
    public int label;
    public FlowCollector downstream;
    public int index;

    public final CollectorDispatcher source;

    public ChannelEmitContinuation(CollectorDispatcher collectorDispatcher, app.coroutines.Continuation continuation) {
        super(continuation);
        this.source = collectorDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of label before re-entering emit with
        // this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
