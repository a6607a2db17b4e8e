/*
 * Resumes a suspended MappingCollector.emit call by entering emit again with this continuation.
 */
package features.lbc;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flowmap.MappingCollector;

/** Continuation used while suspended in {@link MappingCollector#emit}. */
public final class FlowEmitContinuation
extends ContinuationImpl
{
    public Object result;
    public final MappingCollector collector;
    public int stateLabel;
    
    public FlowEmitContinuation(final MappingCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit while keeping the label's low bits follows Kotlin's convention for
        // marking a resumption rather than a fresh call to emit.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
