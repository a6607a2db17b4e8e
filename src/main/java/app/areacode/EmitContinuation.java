/*
 * Suspension record for a CaseMappingCollector's emit call: it keeps the resumed result and the
 * state label, then re-enters emit on resume.
 */
package app.areacode;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import savedsearch.CaseMappingCollector;

public final class EmitContinuation extends ContinuationImpl {
    public final CaseMappingCollector collector;
    public Object result;
    public int state;

    public EmitContinuation(CaseMappingCollector caseMappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = caseMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so the suspend call resumes instead of starting over.
        this.state |= Integer.MIN_VALUE;
        // Passes null as the value and this record as the continuation, and hands emit's result
        // straight back to the resumer.
        Object intrinsics = this.collector.emit(null, this);
        return intrinsics;
    }
}
