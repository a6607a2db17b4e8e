/*
 * Continuation for a MappingCollector.emit call that can suspend; invokeSuspend saves the resumed
 * value, sets label's sign bit and re-enters emit with this object.
 */
package app.composables2;

import app.flowmap.MappingCollector;

public final class SharedEmitContinuation extends app.coroutines.jvm.Continuation {

    public Object result;
    public int label;

    public final MappingCollector collector;

    public SharedEmitContinuation(MappingCollector mappingCollector, app.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
