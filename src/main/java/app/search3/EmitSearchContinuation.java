/*
 * Resumption state for MappingCollector.emit. On resume, invokeSuspend records the result, marks
 * the resume by setting the sign bit of stateBits, and re-enters emit with a null value and this
 * continuation.
 */
package app.search3;

import kotlin.coroutines.Continuation;

import app.flowmap.MappingCollector;

public final class EmitSearchContinuation extends app.coroutine2.Continuation {
    public Object result;
    public int stateBits;
    public final MappingCollector collector;

    public EmitSearchContinuation(MappingCollector collector, Continuation continuation) {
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
