/*
 * Continuation that lets CollectorDispatcher.emit resume after it suspends: it stores the resumed
 * value and calls emit again, passing itself.
 */
package actions2;

import app.composable.dispatch.CollectorDispatcher;

/** Suspension state of {@link CollectorDispatcher#emit}. */
public final class EmitContinuation extends app.coroutines.Continuation {
    public Object result;
    public int resumeBits;

    public final CollectorDispatcher emitter;

    public EmitContinuation(CollectorDispatcher emitter, app.coroutines.base.Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of resumeBits and leaves the lower bits unchanged.
        this.resumeBits |= Integer.MIN_VALUE;
        // Passes null as the first argument; the resumed value is kept in the result field.
        return emitter.emit(null, this);
    }
}
