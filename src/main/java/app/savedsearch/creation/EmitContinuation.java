/*
 * Coroutine frame for CaseMappingCollector.emit. It stores the resume result and label, then
 * re-enters emit with itself as the continuation.
 */
package app.savedsearch.creation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import savedsearch.CaseMappingCollector;

/** Continuation for {@link CaseMappingCollector#emit}. */
public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseMappingCollector flow;

    public EmitContinuation(CaseMappingCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit set in label marks the re-entry as a resume of this frame rather than a
        // fresh call.
        this.label |= 0x80000000;
        return flow.emit(null, this);
    }
}
