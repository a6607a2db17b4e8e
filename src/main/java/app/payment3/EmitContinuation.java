/*
 * Suspension state for MappingCollector.emit. On resume it saves the delivered value and calls
 * emit with a null item and itself, returning that call's outcome.
 */
package app.payment3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flowmap.MappingCollector;

public final class EmitContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final MappingCollector flow;

    public EmitContinuation(MappingCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumed frame rather than a fresh call.
        this.label |= 0x80000000;
        Object outcome = this.flow.emit(null, this);
        return outcome;
    }
}
