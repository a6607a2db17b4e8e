/*
 * Continuation frame for a suspending MappingCollector.emit call. When resumed, it saves the
 * result, sets the sign bit of label and calls emit again, passing itself.
 */
package app.adview;

import app.flowmap.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector this$0;

    public CollectContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit while keeping the low bits, e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the value and returns whatever emit returns.
        return this.this$0.emit(null, this);
    }
}
