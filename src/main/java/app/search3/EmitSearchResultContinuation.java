/*
 * Continuation frame for MappingCollector.emit, shaped like EmitSearchContinuation. On resume it
 * stores the result, sets the top bit of stateBits, and calls emit again with null and itself.
 */
package app.search3;

import kotlin.coroutines.Continuation;

import app.flowmap.MappingCollector;

public final class EmitSearchResultContinuation extends app.coroutine2.Continuation {
    public Object result;
    public int stateBits;
    public final MappingCollector collector;

    public EmitSearchResultContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
