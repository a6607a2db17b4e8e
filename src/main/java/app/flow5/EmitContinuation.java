/*
 * Paused state of EmittingCollector.emit; resuming keeps the incoming value in result and
 * re-enters emit with null and this object, returning whatever emit returns.
 */
package app.flow5;

import app.collectors.EmittingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final EmittingCollector flow;

    public EmitContinuation(final EmittingCollector flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sign bit set: the re-entry is a resume.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
