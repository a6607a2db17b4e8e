package app.ads12;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation class for the `invoke` suspend function. It keeps track of the state of the coroutine
 * and stores the result of the last suspension call.
 */
public final class InvokeActionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionCleaner action;

    public InvokeActionContinuation(SessionCleaner action, ContinuationImpl continuation) {
        super(continuation);
        this.action = action;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so invoke continues from the saved label rather than
        // restarting.
        this.label |= Integer.MIN_VALUE;
        return action.invoke(this);
    }
}
