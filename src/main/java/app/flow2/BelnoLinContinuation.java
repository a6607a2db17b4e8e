/*
 * Resumes a suspended SearchEventCollector.emit call by recording the resumed value and calling
 * emit again with this continuation, so emit can continue from its saved state.
 */
package app.flow2;

import adview.profile.ui.SearchEventCollector;

public final class BelnoLinContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public int state;
    public final SearchEventCollector emitter;

    public BelnoLinContinuation(SearchEventCollector emitter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the top bit of state and leaves the lower bits as they were, then hands control
        // back to emit.
        this.state |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
